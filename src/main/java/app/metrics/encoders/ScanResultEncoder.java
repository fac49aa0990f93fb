package app.metrics.encoders;

import common.Preconditions;
import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Four fields tagged 1 to 4 in build order. Each tag is used once, so the next free tag is 5.
 */
public final class ScanResultEncoder implements ObjectEncoder {
    /**
     * Created before the static block, so the constructor must not use the descriptors.
     */
    public static final ScanResultEncoder INSTANCE = new ScanResultEncoder();
    public static final FieldDescriptorFactory errorCodeDescriptor;
    public static final FieldDescriptorFactory isColdCallDescriptor;
    public static final FieldDescriptorFactory imageInfoDescriptor;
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

        fieldDescriptor = FieldDescriptorFactory.builder("imageInfo");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(3);
        imageInfoDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("options");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(4);
        optionsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null obj is rejected before the cast.
        Preconditions.checkNotNull(obj);
        // obj2 must be an ObjectEncoderContext, or ClassCastException is thrown.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
