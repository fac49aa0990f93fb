package app.metrics.encoders;

import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Preconditions;

/**
 * Holds no state. Callers share INSTANCE.
 */
public final class ErrorColdCallDetectorEncoder implements ObjectEncoder {

    /**
     * This is created before the static block, so every descriptor field is null while the
     * constructor runs.
     */
    public static final ErrorColdCallDetectorEncoder INSTANCE = new ErrorColdCallDetectorEncoder();

    public static final FieldDescriptorFactory errorCodeDescriptor;

    public static final FieldDescriptorFactory isColdCallDescriptor;

    public static final FieldDescriptorFactory imageInfoDescriptor;

    public static final FieldDescriptorFactory detectorOptionsDescriptor;

    static {
        // The numbering is errorCode 1, isColdCall 2, imageInfo 3, detectorOptions 4.
        // ErrorDetectorResultEncoder inserts hasResult at 2 and moves detectorOptions to 5, so
        // tags differ between the two for the same names.
        FieldDescriptorFactory.Builder errorCodeBuilder = FieldDescriptorFactory.of("errorCode");
        ProtobufBuilder errorCodeProperty = new ProtobufBuilder();
        errorCodeProperty.setTag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
        FieldDescriptorFactory.Builder isColdCallBuilder = FieldDescriptorFactory.of("isColdCall");
        ProtobufBuilder isColdCallProperty = new ProtobufBuilder();
        isColdCallProperty.setTag(2);
        isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallProperty.build()).build();
        FieldDescriptorFactory.Builder imageInfoBuilder = FieldDescriptorFactory.of("imageInfo");
        ProtobufBuilder imageInfoProperty = new ProtobufBuilder();
        imageInfoProperty.setTag(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoProperty.build()).build();
        FieldDescriptorFactory.Builder detectorOptionsBuilder = FieldDescriptorFactory.of("detectorOptions");
        ProtobufBuilder detectorOptionsProperty = new ProtobufBuilder();
        detectorOptionsProperty.setTag(4);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        // A context that is not an ObjectEncoderContext throws ClassCastException at this cast.
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
