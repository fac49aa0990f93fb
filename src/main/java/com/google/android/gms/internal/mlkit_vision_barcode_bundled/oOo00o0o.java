/*
 * Declares write methods keyed by field number for double, float, long, int, boolean, String,
 * bytes and message values. The two message writers, OooOo and OooO0oO, also take a schema object.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Writes fields of each wire type, by field number. */
public interface oOo00o0o {
    void OooOo00(int number, double value);

    void OooOoO0(int number, float value);

    void OooO0oo(int number, long value);

    void Oooo0(int number, long value);

    void OooOOo0(int number, int value);

    void Oooo00O(int number, long value);

    void OooO0o0(int number, int value);

    void OooO0o(int number, boolean value);

    void OooO0O0(int number, String value);

    void OooOo(int number, Object value, Object schema);

    void OooO0oO(int number, Object value, Object schema);

    /**
     * Bytes values arrive wrapped in o00OOO0_2 rather than as a raw array.
     */
    void OooOOoo(int number, o00OOO0_2 value);

    void OooO0OO(int number, int value);

    void OooOoo0(int number, int value);

    void OooOOO(int number, long value);

    void Oooo000(int number, int value);

    void OooOo0(int number, long value);
}
