/*
 * Declares two abstract operations: one acting on an object, and one writing a Map.Entry through
 * an oOo00o0o writer.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;

public abstract class o0O0000O {
    public abstract void OooO00o(Object obj);

    public abstract void OooO0O0(oOo00o0o writer, Map.Entry entry);
}
