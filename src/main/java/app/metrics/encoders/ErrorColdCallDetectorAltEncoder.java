package app.metrics.encoders;

import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Preconditions;

/**
 * Stateless encoder. One shared INSTANCE serves all callers.
 */
public final class ErrorColdCallDetectorAltEncoder implements ObjectEncoder {

    /**
     * Constructed before the static block assigns anything, so the descriptors are null during
     * construction.
     */
    public static final ErrorColdCallDetectorAltEncoder INSTANCE = new ErrorColdCallDetectorAltEncoder();

    public static final FieldDescriptorFactory errorCodeDescriptor;

    public static final FieldDescriptorFactory isColdCallDescriptor;

    public static final FieldDescriptorFactory imageInfoDescriptor;

    public static final FieldDescriptorFactory detectorOptionsDescriptor;

    static {
        // Tags here are errorCode 1, isColdCall 2, imageInfo 3, detectorOptions 4.
        // ErrorDetectorResultEncoder numbers the same names differently (detectorOptions is 5
        // there), so do not copy tags across.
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
        // Any other context type throws ClassCastException here.
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
