/*
 * Handles map entries for o0O0000O. OooO00o calls OooO0oO on the zzb of an o0O00OOO. OooO0O0
 * chooses a writer method from the ordinal of the key's OooO0oo, passing key.OooO0oO and the entry
 * value unboxed to the type that method takes.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;

public final class o0O000 extends o0O0000O {
    /**
     * The argument must be an o0O00OOO, or the cast throws ClassCastException.
     */
    @Override
    public final void OooO00o(Object obj) {
        ((o0O00OOO) obj).zzb.OooO0oO();
    }

    @Override
    public final void OooO0O0(oOo00o0o writer, Map.Entry entry) {
        o0oO0Ooo key = (o0oO0Ooo) entry.getKey();
        oO00o00O doubleType = oO00o00O.DOUBLE;
        // The switch selects by enum ordinal, so reordering the constants in the enum changes
        // which writer method each key uses. A value of the wrong boxed type throws
        // ClassCastException at the cast.
        switch (key.OooO0oo.ordinal()) {
            case 0:
                writer.OooOo00(key.OooO0oO, ((Double) entry.getValue()).doubleValue());
                return;
            case 1:
                writer.OooOoO0(key.OooO0oO, ((Float) entry.getValue()).floatValue());
                return;
            case 2:
                writer.OooO0oo(key.OooO0oO, ((Long) entry.getValue()).longValue());
                return;
            case 3:
                writer.Oooo0(key.OooO0oO, ((Long) entry.getValue()).longValue());
                return;
            case 4:
                // Ordinals 4 and 13 both call OooOOo0 with an int, so those two cases write
                // identically.
                writer.OooOOo0(key.OooO0oO, ((Integer) entry.getValue()).intValue());
                return;
            case 5:
                writer.Oooo00O(key.OooO0oO, ((Long) entry.getValue()).longValue());
                return;
            case 6:
                writer.OooO0o0(key.OooO0oO, ((Integer) entry.getValue()).intValue());
                return;
            case 7:
                writer.OooO0o(key.OooO0oO, ((Boolean) entry.getValue()).booleanValue());
                return;
            case 8:
                writer.OooO0O0(key.OooO0oO, (String) entry.getValue());
                return;
            case 9:
                // Ordinals 9 and 10 also pass the result of o0o0000.OooO00o().OooO0O0 for the
                // value's runtime class. A null value therefore throws NullPointerException at
                // getClass.
                writer.OooOo(key.OooO0oO, entry.getValue(), o0o0000.OooO00o().OooO0O0(entry.getValue().getClass()));
                return;
            case 10:
                writer.OooO0oO(key.OooO0oO, entry.getValue(), o0o0000.OooO00o().OooO0O0(entry.getValue().getClass()));
                return;
            case 11:
                // Ordinal 11 passes the value uncast to a primitive, as an o00OOO0_2.
                writer.OooOOoo(key.OooO0oO, (o00OOO0_2) entry.getValue());
                return;
            case 12:
                writer.OooO0OO(key.OooO0oO, ((Integer) entry.getValue()).intValue());
                return;
            case 13:
                writer.OooOOo0(key.OooO0oO, ((Integer) entry.getValue()).intValue());
                return;
            case 14:
                writer.OooOoo0(key.OooO0oO, ((Integer) entry.getValue()).intValue());
                return;
            case 15:
                writer.OooOOO(key.OooO0oO, ((Long) entry.getValue()).longValue());
                return;
            case 16:
                writer.Oooo000(key.OooO0oO, ((Integer) entry.getValue()).intValue());
                return;
            case 17:
                writer.OooOo0(key.OooO0oO, ((Long) entry.getValue()).longValue());
                return;
            // Ordinals above 17 write nothing and return silently.
            default:
                return;
        }
    }
}
