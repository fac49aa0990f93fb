package app.events;

import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import util.Preconditions;

/**
 * Encoder with two fields: detectorOptions has tag 1 and errorCode has tag 2.
 */
public final class DetectorOptionsEncoder implements ObjectEncoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        // Tag numbers identify fields in encoded output. Keep them unique here.
        FieldDescriptorFactory.Builder detectorOptionsField = FieldDescriptorFactory.builder("detectorOptions");
        FieldTagBuilder detectorOptionsTag = new FieldTagBuilder();
        detectorOptionsTag.setTag(1);
        detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptorFactory.Builder errorCodeField = FieldDescriptorFactory.builder("errorCode");
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.setTag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
