/*
 * Chainable builder for Region: setAnchor and setOrigin each run OooOOO0, pass the o00OOO0_2 value
 * to the matching static Region setter, which throws on null, and return this.
 */
package barcode.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00OOO0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class RegionBuilder extends o0O00O implements o0OOO00 {
    public RegionBuilder(RegionParent arg0) {
        super(Region.getDefaultInstance());
    }

    public final RegionBuilder setAnchor(o00OOO0_2 value) {
        OooOOO0();
        Region.setAnchor((Region) this.OooO0oo, value);
        return this;
    }

    public final RegionBuilder setOrigin(o00OOO0_2 value) {
        OooOOO0();
        Region.setOrigin((Region) this.OooO0oo, value);
        return this;
    }
}
