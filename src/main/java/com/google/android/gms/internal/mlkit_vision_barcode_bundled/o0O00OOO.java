package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.HashMap;
import java.util.Map;

/** A message that can carry extensions, kept in {@link #zzb}. */
public abstract class o0O00OOO extends o0O00oO0 {
    public final Extensions zzb = new Extensions();

    /** The extension values of a message, by descriptor; frozen once the message is built. */
    public static final class Extensions {
        public final Map values = new HashMap();
        public boolean immutable;

        public void OooO0oO() {
            immutable = true;
        }
    }
}
