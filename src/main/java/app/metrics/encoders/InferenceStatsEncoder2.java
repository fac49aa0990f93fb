package app.metrics.encoders;

import common.Preconditions;
import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Three fields tagged 1 to 3, with the same names and tags as InferenceStatsSummaryEncoder,
 * InferenceStatsDetailEncoder and StatsEventEncoder.
 */
public final class InferenceStatsEncoder2 implements ObjectEncoder {
    /**
     * Created before the static block, while the descriptors below are still null.
     */
    public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();
    public static final FieldDescriptorFactory logEventKeyDescriptor;
    public static final FieldDescriptorFactory eventCountDescriptor;
    public static final FieldDescriptorFactory inferenceDurationStatsDescriptor;

    static {
        FieldDescriptorFactory.Builder fieldDescriptor = FieldDescriptorFactory.builder("logEventKey");
        FieldOptionsBuilder tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(1);
        logEventKeyDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("eventCount");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(2);
        eventCountDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("inferenceDurationStats");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(3);
        inferenceDurationStatsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null obj is rejected first.
        Preconditions.checkNotNull(obj);
        // Any obj2 that is not an ObjectEncoderContext throws ClassCastException here.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
