package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** The unused argument of some builders' constructors. */
public abstract class oOo00ooO {}
