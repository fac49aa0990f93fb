/*
 * Collects object and value encoders for each class and freezes them into a MessageEncoder;
 * because each registration call returns this, calls can be chained.
 */
package app.events;

import java.util.HashMap;
import java.util.Map;
import app.metrics.encoders.MessageEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

public final class EncoderRegistry implements EncoderConfig {
    public static final ObjectEncoder defaultEncoder = new MissingEncoder();
    public final ObjectEncoder fallbackEncoder = EncoderRegistry.defaultEncoder;
    public final Map encoders = new HashMap<>();
    public final Map valueEncoders = new HashMap<>();

    @Override
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        // A class holds only one kind of encoder at a time. Registering one kind drops any earlier
        // entry of the other kind, and registering the same class again replaces the old encoder.
        this.encoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }

    @Override
    public final EncoderConfig registerEncoder(Class cls, ValueEncoder valueEncoder) {
        this.valueEncoders.put(cls, valueEncoder);
        this.encoders.remove(cls);
        return this;
    }

    public final MessageEncoder build() {
        // Both maps are copied, so registrations made after build do not change an encoder that is
        // already built.
        return new MessageEncoder(new HashMap<>(this.encoders), new HashMap<>(this.valueEncoders), this.fallbackEncoder);
    }
}
