/*
 * Sets up the protobuf layout of a message with logEventKey, eventCount and inferenceDurationStats
 * at tags 1, 2 and 3, stores each as a static FieldDescriptor, and shares one INSTANCE as its
 * ObjectEncoder. The four other LogEventStats encoders carry the same names and numbering. encode
 * runs a null check and a context cast and writes no field.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class LogEventStatsEncoder implements ObjectEncoder {

    /**
     * Exists before the static block assigns the descriptors, because static fields initialize top
     * to bottom; constructing it reads none of them.
     */
    public static final LogEventStatsEncoder INSTANCE = new LogEventStatsEncoder();

    public static final FieldDescriptor logEventKeyDescriptor;

    public static final FieldDescriptor eventCountDescriptor;

    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        AtProtobuf logEventKeyProperty = new AtProtobuf();
        logEventKeyProperty.tag(1);
        logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyProperty.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        AtProtobuf eventCountProperty = new AtProtobuf();
        eventCountProperty.tag(2);
        eventCountDescriptor = eventCountBuilder.withProperty(eventCountProperty.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf inferenceDurationStatsProperty = new AtProtobuf();
        // Tag 3 must not repeat tag 1 or 2, because protobuf field numbers identify fields within
        // one message.
        inferenceDurationStatsProperty.tag(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.checkNotNull(value);
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
