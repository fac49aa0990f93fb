package app.metrics.encoders;

import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import util.Preconditions;

/**
 * Encodes an inference event with five fields, tagged 1 to 5 in the order the descriptors are
 * declared.
 */
public final class InferenceEventEncoder implements ObjectEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    public static final FieldDescriptorFactory inferenceCommonLogEventField;
    public static final FieldDescriptorFactory optionsField;
    public static final FieldDescriptorFactory modelInitializationMsField;
    public static final FieldDescriptorFactory confidenceThresholdField;
    public static final FieldDescriptorFactory imageInfoField;

    static {
        // Each field gets its own ProtoBuilder, so a tag set for one descriptor never carries over
        // to the next.
        final FieldDescriptorFactory.FieldDescriptorBuilder builder = FieldDescriptorFactory.builder("inferenceCommonLogEvent");
        final ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.tag(1);
        final FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorBuilder = builder;
        final ProtoBuilder protoBuilder2 = protoBuilder;
        inferenceCommonLogEventField = fieldDescriptorBuilder.withProperty(protoBuilder2.build()).build();
        final FieldDescriptorFactory.FieldDescriptorBuilder builder2 = FieldDescriptorFactory.builder("options");
        final ProtoBuilder protoBuilder3 = new ProtoBuilder();
        protoBuilder3.tag(2);
        optionsField = builder2.withProperty(protoBuilder3.build()).build();
        final FieldDescriptorFactory.FieldDescriptorBuilder builder3 = FieldDescriptorFactory.builder("modelInitializationMs");
        final ProtoBuilder protoBuilder4 = new ProtoBuilder();
        protoBuilder4.tag(3);
        modelInitializationMsField = builder3.withProperty(protoBuilder4.build()).build();
        final FieldDescriptorFactory.FieldDescriptorBuilder builder4 = FieldDescriptorFactory.builder("confidenceThreshold");
        final ProtoBuilder protoBuilder5 = new ProtoBuilder();
        protoBuilder5.tag(4);
        confidenceThresholdField = builder4.withProperty(protoBuilder5.build()).build();
        // imageInfo is tag 5 here but tag 2 in SessionEventEncoder. Each encoder numbers its
        // fields on its own.
        final FieldDescriptorFactory.FieldDescriptorBuilder builder5 = FieldDescriptorFactory.builder("imageInfo");
        final ProtoBuilder protoBuilder6 = new ProtoBuilder();
        protoBuilder6.tag(5);
        imageInfoField = builder5.withProperty(protoBuilder6.build()).build();
    }

    @Override
    public final void encode(final Object value, final Object context) {
        Preconditions.checkNotNull(value);
        // The context must be an ObjectEncoderContext; any other type fails this cast with
        // ClassCastException.
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
