package app.events;

import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import util.Preconditions;

/**
 * Encoder with three fields: inferenceCommonLogEvent is tag 1, imageInfo is tag 2 and
 * detectorOptions is tag 3.
 */
public final class InferenceEventEncoder implements ObjectEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        // Tag numbers identify fields in encoded output, so each must stay unique within this
        // encoder.
        FieldDescriptorFactory.Builder inferenceCommonLogEventField = FieldDescriptorFactory.builder("inferenceCommonLogEvent");
        FieldTagBuilder inferenceCommonLogEventTag = new FieldTagBuilder();
        inferenceCommonLogEventTag.setTag(1);
        inferenceCommonLogEventField.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptorFactory.Builder imageInfoField = FieldDescriptorFactory.builder("imageInfo");
        FieldTagBuilder imageInfoTag = new FieldTagBuilder();
        imageInfoTag.setTag(2);
        imageInfoField.withProperty(imageInfoTag.build()).build();
        FieldDescriptorFactory.Builder detectorOptionsField = FieldDescriptorFactory.builder("detectorOptions");
        FieldTagBuilder detectorOptionsTag = new FieldTagBuilder();
        detectorOptionsTag.setTag(3);
        detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
