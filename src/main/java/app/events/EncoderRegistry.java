package app.events;

import java.util.HashMap;
import java.util.Map;
import o00Oo0Oo.o0oOOo_2;

public final class EncoderRegistry implements o00Oo0o0.o000O0o_2 {
    public static final o0oOOo_2 defaultEncoder = new MissingEncoder();
    public final o0oOOo_2 fallbackEncoder = EncoderRegistry.defaultEncoder;
    public final Map encoders = new HashMap<>();
    public final Map valueEncoders = new HashMap<>();

    @Override
    public final o00Oo0o0.o000O0o_2 OooO00o(Class cls, o0oOOo_2 objectEncoder) {
        this.encoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }

    /**
     * Both maps are copied, so later registrations leave bundles already built unchanged.
     */
    public final EncoderBundle build() {
        return new EncoderBundle(new HashMap<>(this.encoders), new HashMap<>(this.valueEncoders), this.fallbackEncoder);
    }
}
