package app.metrics.encoders;

import common.Preconditions;
import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Four fields tagged 1 to 4. Here imageInfo is tag 2 and isColdCall tag 3, unlike in
 * ScanResultEncoder.
 */
public final class DetectorResultEncoder implements ObjectEncoder {
    /**
     * Created before the static block runs, so the constructor must not read the descriptors.
     */
    public static final DetectorResultEncoder INSTANCE = new DetectorResultEncoder();
    public static final FieldDescriptorFactory errorCodeDescriptor;
    public static final FieldDescriptorFactory imageInfoDescriptor;
    public static final FieldDescriptorFactory isColdCallDescriptor;
    public static final FieldDescriptorFactory detectorOptionsDescriptor;

    static {
        FieldDescriptorFactory.Builder fieldDescriptor = FieldDescriptorFactory.builder("errorCode");
        FieldOptionsBuilder tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(1);
        errorCodeDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("imageInfo");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(2);
        imageInfoDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("isColdCall");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(3);
        isColdCallDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("detectorOptions");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(4);
        detectorOptionsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null obj is rejected before the cast.
        Preconditions.checkNotNull(obj);
        // obj2 must be an ObjectEncoderContext, or this cast throws ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
