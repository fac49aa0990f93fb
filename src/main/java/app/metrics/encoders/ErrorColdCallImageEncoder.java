package app.metrics.encoders;

import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Preconditions;

/**
 * Stateless. Use the shared INSTANCE rather than new instances.
 */
public final class ErrorColdCallImageEncoder implements ObjectEncoder {

    /**
     * This is created before the static block assigns the descriptors, which are still null during
     * construction.
     */
    public static final ErrorColdCallImageEncoder INSTANCE = new ErrorColdCallImageEncoder();

    public static final FieldDescriptorFactory errorCodeDescriptor;

    public static final FieldDescriptorFactory isColdCallDescriptor;

    public static final FieldDescriptorFactory imageInfoDescriptor;

    static {
        // The numbering here is errorCode 1, isColdCall 2, imageInfo 3. ErrorImageOptionsEncoder
        // gives imageInfo and isColdCall the opposite numbers, so tags cannot be copied between
        // the two.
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
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        // Any non-ObjectEncoderContext argument throws ClassCastException here.
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
