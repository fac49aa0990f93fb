/*
 * Parcelable value object carrying eight scan settings, written with SafeParcelWriter under field
 * ids 1 to 8, with CREATOR rebuilding it from a parcel. Every field is final and read through a
 * plain getter.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ScanParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScanParams> CREATOR = new ScanParamsCreator();
    public final int format;
    public final int width;
    public final int height;
    public final int rotation;
    public final boolean mirrored;
    public final String label;
    public final int left;
    public final int right;

    /**
     * Arguments follow parcel field id order rather than field declaration order: the fifth and
     * sixth ints become left and right, then mirrored, then label. For example ScanParams(1, 640,
     * 480, 90, 10, 20, false, s) sets rotation 90, left 10 and right 20.
     */
    public ScanParams(int i, int i2, int i3, int i4, int i5, int i6, boolean z, String str) {
        this.format = i;
        this.width = i2;
        this.height = i3;
        this.rotation = i4;
        this.left = i5;
        this.right = i6;
        this.mirrored = z;
        this.label = str;
    }

    public final int getFormat() {
        return this.format;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getLeft() {
        return this.left;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getRotation() {
        return this.rotation;
    }

    public final int getWidth() {
        return this.width;
    }

    public final boolean isMirrored() {
        return this.mirrored;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves a header and returns its position; finishObjectHeader must
        // run last with that position so the object's total length is recorded.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.format);
        SafeParcelWriter.writeInt(dest, 2, this.width);
        SafeParcelWriter.writeInt(dest, 3, this.height);
        SafeParcelWriter.writeInt(dest, 4, this.rotation);
        // Ids 5 and 6 hold left and right, matching the constructor's fifth and sixth arguments,
        // so a reader passing values in id order rebuilds the same object.
        SafeParcelWriter.writeInt(dest, 5, this.left);
        SafeParcelWriter.writeInt(dest, 6, this.right);
        SafeParcelWriter.writeBoolean(dest, 7, this.mirrored);
        // With the false flag a null label is left out of the parcel instead of being written, so
        // readers see the field as absent.
        SafeParcelWriter.writeString(dest, 8, this.label, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
