package app.metrics.encoders;

import common.Preconditions;
import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Encoder for detectorOptions under tag 1 and errorCode under tag 2, the same layout as
 * DetectorErrorOptions.
 */
public final class DetectorErrorLogOptions implements ObjectEncoder {
    /**
     * This is created before the static block runs, so both keys are still null while the
     * constructor executes.
     */
    public static final DetectorErrorLogOptions INSTANCE = new DetectorErrorLogOptions();
    public static final FieldDescriptorFactory detectorOptionsKey;
    public static final FieldDescriptorFactory errorCodeKey;

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.check(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Tags are unique within this class. Each name string matches its field without the Key
        // suffix.
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder = FieldDescriptorFactory.builder("detectorOptions");
        ProtoIntBuilder proto$builder = new ProtoIntBuilder();
        proto$builder.setTag(1);
        detectorOptionsKey = fieldDescriptorFactorBuilder.withProperty(proto$builder.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder2 = FieldDescriptorFactory.builder("errorCode");
        ProtoIntBuilder proto$builder2 = new ProtoIntBuilder();
        proto$builder2.setTag(2);
        errorCodeKey = fieldDescriptorFactorBuilder2.withProperty(proto$builder2.build()).build();
    }
}
