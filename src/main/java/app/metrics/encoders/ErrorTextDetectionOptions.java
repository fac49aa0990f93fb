package app.metrics.encoders;

import common.Preconditions;
import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Encoder for two fields: errorCode under tag 1 and textDetectionOptions under tag 2.
 */
public final class ErrorTextDetectionOptions implements ObjectEncoder {
    /**
     * This is created before the static block runs, so both keys are still null while the
     * constructor executes.
     */
    public static final ErrorTextDetectionOptions INSTANCE = new ErrorTextDetectionOptions();
    public static final FieldDescriptorFactory errorCodeKey;
    public static final FieldDescriptorFactory textDetectionOptionsKey;

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.check(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Each descriptor name matches its Java field without the Key suffix. Tags are distinct
        // within this encoder.
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder = FieldDescriptorFactory.builder("errorCode");
        ProtoIntBuilder proto$builder = new ProtoIntBuilder();
        proto$builder.setTag(1);
        errorCodeKey = fieldDescriptorFactorBuilder.withProperty(proto$builder.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder2 = FieldDescriptorFactory.builder("textDetectionOptions");
        ProtoIntBuilder proto$builder2 = new ProtoIntBuilder();
        proto$builder2.setTag(2);
        textDetectionOptionsKey = fieldDescriptorFactorBuilder2.withProperty(proto$builder2.build()).build();
    }
}
