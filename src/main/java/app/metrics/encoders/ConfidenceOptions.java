package app.metrics.encoders;

import common.Preconditions;
import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Encoder for one field, "confidence", under tag 1. Callers share the single INSTANCE.
 */
public final class ConfidenceOptions implements ObjectEncoder {
    /**
     * This is created before the static block runs, so confidenceKey is still null while the
     * constructor executes.
     */
    public static final ConfidenceOptions INSTANCE = new ConfidenceOptions();
    public static final FieldDescriptorFactory confidenceKey;

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.check(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder = FieldDescriptorFactory.builder("confidence");
        ProtoIntBuilder proto$builder = new ProtoIntBuilder();
        proto$builder.setTag(1);
        confidenceKey = fieldDescriptorFactorBuilder.withProperty(proto$builder.build()).build();
    }
}
