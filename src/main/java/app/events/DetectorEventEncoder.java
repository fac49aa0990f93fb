package app.events;

import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import util.Preconditions;

/**
 * Encoder with three fields: detectorOptions is tag 1, errorCode is tag 2 and durationMs is tag 3.
 */
public final class DetectorEventEncoder implements ObjectEncoder {
    public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

    static {
        // Tag numbers identify fields in encoded output, so each must stay unique within this
        // encoder.
        FieldDescriptorFactory.Builder detectorOptionsField = FieldDescriptorFactory.builder("detectorOptions");
        FieldTagBuilder detectorOptionsTag = new FieldTagBuilder();
        detectorOptionsTag.setTag(1);
        detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptorFactory.Builder errorCodeField = FieldDescriptorFactory.builder("errorCode");
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.setTag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldDescriptorFactory.Builder durationMsField = FieldDescriptorFactory.builder("durationMs");
        FieldTagBuilder durationMsTag = new FieldTagBuilder();
        durationMsTag.setTag(3);
        durationMsField.withProperty(durationMsTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
