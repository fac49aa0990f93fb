package app.events;

import OooOO0.o000000_2;
import o00Oo0Oo.o0O0o_2;
import o00Oo0Oo.o0oOOo_2;
import o00Oo0Oo.oo00oO_2;

/**
 * Encoder for the fields deviceInfos and errorInfo. Encoding always throws, so only the static
 * setup has any effect.
 */
public final class ErrorReportEncoder implements o0oOOo_2 {
    public static final ErrorReportEncoder INSTANCE;

    static {
        app.events.ErrorReportEncoder errorReportEncoder = new app.events.ErrorReportEncoder();
        INSTANCE = errorReportEncoder;
        // The two names get tags 1 and 2. The built descriptors are not kept.
        oo00oO_2.OooO0O0_2 of = oo00oO_2.OooO00o("deviceInfos");
        FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        fieldTagBuilder.add(1);
        of.OooO0O0(fieldTagBuilder.build()).OooO00o();
        oo00oO_2.OooO0O0_2 of2 = oo00oO_2.OooO00o("errorInfo");
        FieldTagBuilder fieldTagBuilder2 = new FieldTagBuilder();
        fieldTagBuilder2.add(2);
        of2.OooO0O0(fieldTagBuilder2.build()).OooO00o();
    }

    @Override
    public final void OooO00o(final Object o, final Object o2) {
        o000000_2.OooO00o(o);
        final o0O0o_2 objectEncoderContext = (o0O0o_2)o2;
        // Encoding this type is unsupported and fails with a NullPointerException.
        throw null;
    }
}
