package app.metrics.encoders;

import common.Preconditions;
import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Five fields tagged 1 to 5. errorCode (1) and isColdCall (2) carry the same tags as in
 * ScanResultEncoder. The field name inputsFormats is spelled as shown.
 */
public final class ModelSpecEncoder implements ObjectEncoder {
    /**
     * Created before the static block runs, so all descriptors are still null inside the
     * constructor.
     */
    public static final ModelSpecEncoder INSTANCE = new ModelSpecEncoder();
    public static final FieldDescriptorFactory errorCodeDescriptor;
    public static final FieldDescriptorFactory isColdCallDescriptor;
    public static final FieldDescriptorFactory inputsFormatsDescriptor;
    public static final FieldDescriptorFactory outputFormatsDescriptor;
    public static final FieldDescriptorFactory optionsDescriptor;

    static {
        FieldDescriptorFactory.Builder fieldDescriptor = FieldDescriptorFactory.builder("errorCode");
        FieldOptionsBuilder tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(1);
        errorCodeDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("isColdCall");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(2);
        isColdCallDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("inputsFormats");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(3);
        inputsFormatsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("outputFormats");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(4);
        outputFormatsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("options");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(5);
        optionsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();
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
