package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** The parameters of a scanner's initialisation; the engine reads none. */
public class o00000O_2 {}
