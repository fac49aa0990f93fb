/*
 * Keeps an image's format, width, height, row stride and rotation as final values set once in the
 * constructor. The getters don't follow field order: OooO00o returns height, OooO0Oo returns
 * width, OooO0O0 returns format and OooO0OO returns rotation.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** The metadata of an image handed to the scanner: format, size, row stride, quarter turns. */
public class o00O0000_2 {
    public final int format;
    public final int width;
    public final int height;
    public final int rowStride;
    public final int rotation;

    public o00O0000_2(int format, int width, int height, int rowStride, int rotation) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.rowStride = rowStride;
        this.rotation = rotation;
    }

    public final int OooO00o() {
        return height;
    }

    public final int OooO0O0() {
        return format;
    }

    public final int OooO0OO() {
        return rotation;
    }

    public final int OooO0Oo() {
        return width;
    }

    public final int getRowStride() {
        return rowStride;
    }
}
