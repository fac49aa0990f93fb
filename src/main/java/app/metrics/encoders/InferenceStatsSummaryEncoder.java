package app.metrics.encoders;

import common.Preconditions;
import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Same three field names and tags 1 to 3 as InferenceStatsEncoder2 and
 * InferenceStatsDetailEncoder.
 */
public final class InferenceStatsSummaryEncoder implements ObjectEncoder {
    /**
     * Created before the static block runs, so the descriptors are still null then.
     */
    public static final InferenceStatsSummaryEncoder INSTANCE = new InferenceStatsSummaryEncoder();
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
        // obj2 must be an ObjectEncoderContext, or this cast throws ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
