package app.metrics.encoders;

import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Preconditions;

/**
 * No instance state exists, so the shared INSTANCE serves every caller.
 */
public final class LogEventStatsBackupEncoder implements ObjectEncoder {

    /**
     * Initialisation follows textual order, so this runs before the static block. The descriptor
     * fields are still null while the constructor executes.
     */
    public static final LogEventStatsBackupEncoder INSTANCE = new LogEventStatsBackupEncoder();

    public static final FieldDescriptorFactory logEventKeyDescriptor;

    public static final FieldDescriptorFactory eventCountDescriptor;

    public static final FieldDescriptorFactory inferenceDurationStatsDescriptor;

    static {
        // Each tag is the field number used on the wire: logEventKey 1, eventCount 2,
        // inferenceDurationStats 3. Changing one breaks reading older data.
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
        // A context of another type fails this cast with ClassCastException.
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
