package app.metrics.encoders;

import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Preconditions;

/**
 * Stateless, so the single shared INSTANCE is enough.
 */
public final class LogEventStatsThirdEncoder implements ObjectEncoder {

    /**
     * Java runs static initialisers in order, so this instance exists before the descriptors are
     * assigned. They read as null inside the constructor.
     */
    public static final LogEventStatsThirdEncoder INSTANCE = new LogEventStatsThirdEncoder();

    public static final FieldDescriptorFactory logEventKeyDescriptor;

    public static final FieldDescriptorFactory eventCountDescriptor;

    public static final FieldDescriptorFactory inferenceDurationStatsDescriptor;

    static {
        // Field numbers here are logEventKey 1, eventCount 2 and inferenceDurationStats 3. They
        // must not change once data has been encoded with them.
        FieldDescriptorFactory.Builder logEventKeyBuilder = FieldDescriptorFactory.of("logEventKey");
        ProtobufBuilder logEventKeyProperty = new ProtobufBuilder();
        logEventKeyProperty.setTag(1);
        logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyProperty.build()).build();
        FieldDescriptorFactory.Builder eventCountBuilder = FieldDescriptorFactory.of("eventCount");
        ProtobufBuilder eventCountProperty = new ProtobufBuilder();
        eventCountProperty.setTag(2);
        eventCountDescriptor = eventCountBuilder.withProperty(eventCountProperty.build()).build();
        FieldDescriptorFactory.Builder inferenceDurationStatsBuilder = FieldDescriptorFactory.of("inferenceDurationStats");
        ProtobufBuilder inferenceDurationStatsProperty = new ProtobufBuilder();
        inferenceDurationStatsProperty.setTag(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        // Passing a context of another type throws ClassCastException here.
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
