package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * Finds the schema of a message class. No schema is written in (the message infos are blank), so
 * a message class stands for its own schema.
 */
public final class o0o0000 {
    public static final o0o0000 OooO0OO = new o0o0000();

    public static o0o0000 OooO00o() {
        return OooO0OO;
    }

    public final Object OooO0O0(Class type) {
        return type;
    }
}
