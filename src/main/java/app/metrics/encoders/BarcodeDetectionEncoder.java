package app.metrics.encoders;

import common.Preconditions;
import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Seven fields tagged 1 to 7. Tags follow the order of the static block, not the field
 * declarations: imageInfo gets tag 4 and options gets tag 5.
 */
public final class BarcodeDetectionEncoder implements ObjectEncoder {
    /**
     * Created before the static block, so the descriptors are null while the constructor runs.
     */
    public static final BarcodeDetectionEncoder INSTANCE = new BarcodeDetectionEncoder();
    public static final FieldDescriptorFactory errorCodeDescriptor;
    public static final FieldDescriptorFactory hasResultDescriptor;
    public static final FieldDescriptorFactory isColdCallDescriptor;
    public static final FieldDescriptorFactory optionsDescriptor;
    public static final FieldDescriptorFactory imageInfoDescriptor;
    public static final FieldDescriptorFactory detectedBarcodeFormatsDescriptor;
    public static final FieldDescriptorFactory detectedBarcodeValueTypesDescriptor;

    static {
        FieldDescriptorFactory.Builder fieldDescriptor = FieldDescriptorFactory.builder("errorCode");
        FieldOptionsBuilder tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(1);
        errorCodeDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("hasResult");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(2);
        hasResultDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        // isColdCall is tag 3 here but tag 2 in ScanResultEncoder. Each encoder numbers its own
        // fields.
        fieldDescriptor = FieldDescriptorFactory.builder("isColdCall");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(3);
        isColdCallDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("imageInfo");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(4);
        imageInfoDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("options");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(5);
        optionsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("detectedBarcodeFormats");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(6);
        detectedBarcodeFormatsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("detectedBarcodeValueTypes");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(7);
        detectedBarcodeValueTypesDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null obj is rejected first.
        Preconditions.checkNotNull(obj);
        // obj2 must be an ObjectEncoderContext, or ClassCastException is thrown.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
