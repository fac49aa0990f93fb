package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** An object and a number, as a map key (a message and an extension number). */
public final class o0 {
    public final Object object;
    public final int number;

    public o0(Object object, int number) {
        this.object = object;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o0 && ((o0) other).object == object && ((o0) other).number == number;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(object) * 65535 + number;
    }
}
