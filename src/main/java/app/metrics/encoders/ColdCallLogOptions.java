package app.metrics.encoders;

import common.Preconditions;
import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Encoder for four fields, tagged 1 to 4 in declaration order: errorCode, isColdCall, imageInfo
 * and detectorOptions.
 */
public final class ColdCallLogOptions implements ObjectEncoder {
    /**
     * This is created before the static block below, so every key is still null while the
     * constructor executes. Keys are usable only after class initialization.
     */
    public static final ColdCallLogOptions INSTANCE = new ColdCallLogOptions();
    public static final FieldDescriptorFactory errorCodeKey;
    public static final FieldDescriptorFactory isColdCallKey;
    public static final FieldDescriptorFactory imageInfoKey;
    public static final FieldDescriptorFactory detectorOptionsKey;

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.check(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Each descriptor name equals its Java field without the Key suffix, and tags are unique
        // within this class. Note that errorCode is tag 1 here, while other encoders place it
        // differently.
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder = FieldDescriptorFactory.builder("errorCode");
        ProtoIntBuilder proto$builder = new ProtoIntBuilder();
        proto$builder.setTag(1);
        errorCodeKey = fieldDescriptorFactorBuilder.withProperty(proto$builder.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder2 = FieldDescriptorFactory.builder("isColdCall");
        ProtoIntBuilder proto$builder2 = new ProtoIntBuilder();
        proto$builder2.setTag(2);
        isColdCallKey = fieldDescriptorFactorBuilder2.withProperty(proto$builder2.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder3 = FieldDescriptorFactory.builder("imageInfo");
        ProtoIntBuilder proto$builder3 = new ProtoIntBuilder();
        proto$builder3.setTag(3);
        imageInfoKey = fieldDescriptorFactorBuilder3.withProperty(proto$builder3.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder4 = FieldDescriptorFactory.builder("detectorOptions");
        ProtoIntBuilder proto$builder4 = new ProtoIntBuilder();
        proto$builder4.setTag(4);
        detectorOptionsKey = fieldDescriptorFactorBuilder4.withProperty(proto$builder4.build()).build();
    }
}
