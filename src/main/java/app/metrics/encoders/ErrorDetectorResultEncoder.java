package app.metrics.encoders;

import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Preconditions;

/**
 * Holds no state. Callers share the single INSTANCE.
 */
public final class ErrorDetectorResultEncoder implements ObjectEncoder {

    /**
     * This is built before the static block below, so the descriptor fields are null during
     * construction.
     */
    public static final ErrorDetectorResultEncoder INSTANCE = new ErrorDetectorResultEncoder();

    public static final FieldDescriptorFactory errorCodeDescriptor;

    public static final FieldDescriptorFactory hasResultDescriptor;

    public static final FieldDescriptorFactory isColdCallDescriptor;

    public static final FieldDescriptorFactory imageInfoDescriptor;

    public static final FieldDescriptorFactory detectorOptionsDescriptor;

    static {
        // hasResult sits at tag 2, so isColdCall is 3, imageInfo 4 and detectorOptions 5.
        // ErrorColdCallDetectorEncoder gives isColdCall 2, imageInfo 3 and detectorOptions 4, so
        // tags for the same names differ between the two. Keep these numbers fixed once data is
        // encoded.
        FieldDescriptorFactory.Builder errorCodeBuilder = FieldDescriptorFactory.of("errorCode");
        ProtobufBuilder errorCodeProperty = new ProtobufBuilder();
        errorCodeProperty.setTag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
        FieldDescriptorFactory.Builder hasResultBuilder = FieldDescriptorFactory.of("hasResult");
        ProtobufBuilder hasResultProperty = new ProtobufBuilder();
        hasResultProperty.setTag(2);
        hasResultDescriptor = hasResultBuilder.withProperty(hasResultProperty.build()).build();
        FieldDescriptorFactory.Builder isColdCallBuilder = FieldDescriptorFactory.of("isColdCall");
        ProtobufBuilder isColdCallProperty = new ProtobufBuilder();
        isColdCallProperty.setTag(3);
        isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallProperty.build()).build();
        FieldDescriptorFactory.Builder imageInfoBuilder = FieldDescriptorFactory.of("imageInfo");
        ProtobufBuilder imageInfoProperty = new ProtobufBuilder();
        imageInfoProperty.setTag(4);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoProperty.build()).build();
        FieldDescriptorFactory.Builder detectorOptionsBuilder = FieldDescriptorFactory.of("detectorOptions");
        ProtobufBuilder detectorOptionsProperty = new ProtobufBuilder();
        detectorOptionsProperty.setTag(5);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        // A context of any other type fails this cast with ClassCastException.
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
