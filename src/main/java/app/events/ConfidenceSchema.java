package app.events;

import common.ValueGuard;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Encoder for confidence results, shared through INSTANCE because the class has no state.
 */
public final class ConfidenceSchema implements ObjectEncoder {
    public static final ConfidenceSchema INSTANCE = new ConfidenceSchema();

    static {
        // Sets up confidence with tag 1 and languageCode with tag 2. Tags must stay unique within
        // this schema.
        FieldDescriptorFactory.Builder confidenceField = FieldDescriptorFactory.newBuilder("confidence");
        FieldTagBuilder confidenceTag = new FieldTagBuilder();
        confidenceTag.setTag(1);
        confidenceField.addProperty(confidenceTag.build()).build();
        FieldDescriptorFactory.Builder languageCodeField = FieldDescriptorFactory.newBuilder("languageCode");
        FieldTagBuilder languageCodeTag = new FieldTagBuilder();
        languageCodeTag.setTag(2);
        languageCodeField.addProperty(languageCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        ValueGuard.check(value);
        // The cast throws ClassCastException when context is not an ObjectEncoderContext.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
