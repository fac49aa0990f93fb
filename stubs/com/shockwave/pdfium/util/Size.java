// Stand-in for Pdfium's Android binding (com.github.mhiew:pdfium-android, whose native renderer does not load
// on this JVM): a page or view size in whole units.
package com.shockwave.pdfium.util;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
