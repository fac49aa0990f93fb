// Stand-in for Pdfium's Android binding (com.github.mhiew:pdfium-android, whose native renderer does not load
// on this JVM): a scaled page size.
package com.shockwave.pdfium.util;

public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
