package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Builds a message that carries extensions. */
public abstract class o0O00OO extends o0O00O {
    protected o0O00OO(o0O00OOO defaultInstance) {
        super(defaultInstance);
    }
}
