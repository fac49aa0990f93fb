package app.metrics.encoders;

import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import util.Preconditions;

/**
 * Encodes a session event with six fields tagged 1 to 6; sessionTotalInferenceDurationMs is last,
 * at tag 6.
 */
public final class SessionEventEncoder implements ObjectEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldDescriptorFactory inferenceCommonLogEventField;
    public static final FieldDescriptorFactory imageInfoField;
    public static final FieldDescriptorFactory detectorOptionsField;
    public static final FieldDescriptorFactory loadDurationMsField;
    public static final FieldDescriptorFactory sessionDurationMsField;
    public static final FieldDescriptorFactory sessionTotalInferenceDurationMsField;

    static {
        // Field names repeat those in InferenceEventEncoder, but the tags differ: imageInfo is 2
        // here and 5 there. Tags cannot be copied between the two encoders.
        final FieldDescriptorFactory.FieldDescriptorBuilder builder = FieldDescriptorFactory.builder("inferenceCommonLogEvent");
        final ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.tag(1);
        final FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorBuilder = builder;
        final ProtoBuilder protoBuilder2 = protoBuilder;
        inferenceCommonLogEventField = fieldDescriptorBuilder.withProperty(protoBuilder2.build()).build();
        final FieldDescriptorFactory.FieldDescriptorBuilder builder2 = FieldDescriptorFactory.builder("imageInfo");
        final ProtoBuilder protoBuilder3 = new ProtoBuilder();
        protoBuilder3.tag(2);
        imageInfoField = builder2.withProperty(protoBuilder3.build()).build();
        final FieldDescriptorFactory.FieldDescriptorBuilder builder3 = FieldDescriptorFactory.builder("detectorOptions");
        final ProtoBuilder protoBuilder4 = new ProtoBuilder();
        protoBuilder4.tag(3);
        detectorOptionsField = builder3.withProperty(protoBuilder4.build()).build();
        // The three duration fields use tags 4, 5 and 6. A new field would take tag 7, so existing
        // numbers keep their meaning.
        final FieldDescriptorFactory.FieldDescriptorBuilder builder4 = FieldDescriptorFactory.builder("loadDurationMs");
        final ProtoBuilder protoBuilder5 = new ProtoBuilder();
        protoBuilder5.tag(4);
        loadDurationMsField = builder4.withProperty(protoBuilder5.build()).build();
        final FieldDescriptorFactory.FieldDescriptorBuilder builder5 = FieldDescriptorFactory.builder("sessionDurationMs");
        final ProtoBuilder protoBuilder6 = new ProtoBuilder();
        protoBuilder6.tag(5);
        sessionDurationMsField = builder5.withProperty(protoBuilder6.build()).build();
        final FieldDescriptorFactory.FieldDescriptorBuilder builder6 = FieldDescriptorFactory.builder("sessionTotalInferenceDurationMs");
        final ProtoBuilder protoBuilder7 = new ProtoBuilder();
        protoBuilder7.tag(6);
        sessionTotalInferenceDurationMsField = builder6.withProperty(protoBuilder7.build()).build();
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
