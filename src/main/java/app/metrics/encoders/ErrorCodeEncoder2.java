package app.metrics.encoders;

import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Preconditions;

/**
 * Stateless encoder with a single field. Use INSTANCE.
 */
public final class ErrorCodeEncoder2 implements ObjectEncoder {

    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    public static final FieldDescriptorFactory errorCodeDescriptor;

    static {
        // errorCode is field number 1. Changing it breaks decoding of data already written.
        FieldDescriptorFactory.Builder errorCodeBuilder = FieldDescriptorFactory.of("errorCode");
        ProtobufBuilder errorCodeProperty = new ProtobufBuilder();
        errorCodeProperty.setTag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        // A context of another type fails with ClassCastException.
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
