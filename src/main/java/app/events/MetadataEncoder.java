package app.events;

import OooOO0.o000000_2;
import o00Oo0Oo.o0O0o_2;
import o00Oo0Oo.o0oOOo_2;
import o00Oo0Oo.oo00oO_2;

/**
 * Encoder for the four fields name, type, version and featureLevel. Encoding always throws, so
 * only the static setup has any effect.
 */
public final class MetadataEncoder implements o0oOOo_2 {
    public static final MetadataEncoder INSTANCE;

    static {
        app.events.MetadataEncoder metadataEncoder = new app.events.MetadataEncoder();
        INSTANCE = metadataEncoder;
        // Each field name gets its own tag, 1 to 4 in the order listed. The built descriptors are
        // not stored anywhere.
        oo00oO_2.OooO0O0_2 of = oo00oO_2.OooO00o("name");
        FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        fieldTagBuilder.add(1);
        of.OooO0O0(fieldTagBuilder.build()).OooO00o();
        oo00oO_2.OooO0O0_2 of2 = oo00oO_2.OooO00o("type");
        FieldTagBuilder fieldTagBuilder2 = new FieldTagBuilder();
        fieldTagBuilder2.add(2);
        of2.OooO0O0(fieldTagBuilder2.build()).OooO00o();
        oo00oO_2.OooO0O0_2 of3 = oo00oO_2.OooO00o("version");
        FieldTagBuilder fieldTagBuilder3 = new FieldTagBuilder();
        fieldTagBuilder3.add(3);
        of3.OooO0O0(fieldTagBuilder3.build()).OooO00o();
        oo00oO_2.OooO0O0_2 of4 = oo00oO_2.OooO00o("featureLevel");
        FieldTagBuilder fieldTagBuilder4 = new FieldTagBuilder();
        fieldTagBuilder4.add(4);
        of4.OooO0O0(fieldTagBuilder4.build()).OooO00o();
    }

    @Override
    public final void OooO00o(final Object o, final Object o2) {
        o000000_2.OooO00o(o);
        final o0O0o_2 objectEncoderContext = (o0O0o_2)o2;
        // Encoding this type is unsupported and fails with a NullPointerException.
        throw null;
    }
}
