/*
 * Immutable pair of float width and height, compared by value.
 */
package app.util;

import androidx.core.util.Preconditions;

public final class Size2 {

    public final float width;
    public final float height;

    public Size2(float width, float height) {
        // checkArgumentFinite returns the value or throws IllegalArgumentException for NaN or
        // infinity, so both fields are always finite and == in equals never meets NaN.
        this.width = Preconditions.checkArgumentFinite(width, "width");
        this.height = Preconditions.checkArgumentFinite(height, "height");
    }

    public float getHeight() {
        return this.height;
    }

    public float getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Size2 && ((Size2) other).width == this.width && ((Size2) other).height == this.height;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.width) ^ Float.floatToIntBits(this.height);
    }

    @Override
    public String toString() {
        // Uses Java float formatting, so new Size2(3f, 4.5f) prints "3.0x4.5".
        return this.width + "x" + this.height;
    }

}
