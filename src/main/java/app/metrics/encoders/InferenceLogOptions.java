package app.metrics.encoders;

import common.Preconditions;
import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Encoder for four fields, tagged 1 to 4 in declaration order: inferenceCommonLogEvent, imageInfo,
 * detectorOptions and objectInfos.
 */
public final class InferenceLogOptions implements ObjectEncoder {
    /**
     * This is created before the static block below, so every key is still null during
     * construction. Keys are usable only after class initialization completes.
     */
    public static final InferenceLogOptions INSTANCE = new InferenceLogOptions();
    public static final FieldDescriptorFactory inferenceCommonLogEventKey;
    public static final FieldDescriptorFactory imageInfoKey;
    public static final FieldDescriptorFactory detectorOptionsKey;
    public static final FieldDescriptorFactory objectInfosKey;

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.check(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Descriptor names equal the Java field names without the Key suffix. Each tag is used
        // once in this class. A new field takes the next free tag, 5.
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder = FieldDescriptorFactory.builder("inferenceCommonLogEvent");
        ProtoIntBuilder proto$builder = new ProtoIntBuilder();
        proto$builder.setTag(1);
        inferenceCommonLogEventKey = fieldDescriptorFactorBuilder.withProperty(proto$builder.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder2 = FieldDescriptorFactory.builder("imageInfo");
        ProtoIntBuilder proto$builder2 = new ProtoIntBuilder();
        proto$builder2.setTag(2);
        imageInfoKey = fieldDescriptorFactorBuilder2.withProperty(proto$builder2.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder3 = FieldDescriptorFactory.builder("detectorOptions");
        ProtoIntBuilder proto$builder3 = new ProtoIntBuilder();
        proto$builder3.setTag(3);
        detectorOptionsKey = fieldDescriptorFactorBuilder3.withProperty(proto$builder3.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder4 = FieldDescriptorFactory.builder("objectInfos");
        ProtoIntBuilder proto$builder4 = new ProtoIntBuilder();
        proto$builder4.setTag(4);
        objectInfosKey = fieldDescriptorFactorBuilder4.withProperty(proto$builder4.build()).build();
    }
}
