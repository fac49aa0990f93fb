package app.events;

import o00Oo0Oo.o0O0o_2;
import o00Oo0Oo.o0oOOo_2;
import o00Oo0Oo.oo00oO_2;

/**
 * Declares one descriptor, userSelectedArea with tag 1, and discards it. The encode method never
 * returns normally.
 */
public final class UserSelectedAreaEncoder implements o0oOOo_2 {
    public static final UserSelectedAreaEncoder instance = new UserSelectedAreaEncoder();

    static {
        oo00oO_2.OooO0O0_2 userSelectedAreaBuilder = oo00oO_2.OooO00o("userSelectedArea");
        FieldTagBuilder userSelectedAreaTag = new FieldTagBuilder();
        userSelectedAreaTag.tag(1);
        userSelectedAreaBuilder.OooO0O0(userSelectedAreaTag.build()).OooO00o();
    }

    @Override
    public final void OooO00o(Object data, Object target) {
        OooOO0.o000000_2.OooO00o(data);
        o0O0o_2 context = (o0O0o_2) target;
        // This event type is never encoded; any attempt fails.
        throw null;
    }
}
