/*
 * Declares an empty abstract type with no members.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public abstract class o0O {
}
