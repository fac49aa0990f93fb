/*
 * Acts as a registry whose map is always the immutable empty map. OooO0O0 therefore returns null
 * for every lookup.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Collections;
import java.util.Map;

public final class o0O00000 {
    /**
     * This single shared instance is returned by OooO00o, and the constructor ignores its flag.
     */
    public static final o0O00000 OooO0O0 = new o0O00000(true);
    public final Map OooO00o = Collections.emptyMap();

    public o0O00000(boolean z) {
    }

    public static o0O00000 OooO00o() {
        // Reading the field loads o0o0000 before the registry is handed out.
        o0o0000 instance = o0o0000.OooO0OO;
        return OooO0O0;
    }

    public final o0O00o00 OooO0O0(o0OO message, int i) {
        // The lookup key is built from the message and the int together.
        return (o0O00o00) this.OooO00o.get(new o0(message, i));
    }
}
