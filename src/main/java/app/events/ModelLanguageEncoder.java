package app.events;

import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import util.Preconditions;

/**
 * Encoder with a single field, modelLanguage, with tag 1.
 */
public final class ModelLanguageEncoder implements ObjectEncoder {
    public static final ModelLanguageEncoder INSTANCE = new ModelLanguageEncoder();

    static {
        // The tag number identifies the field in encoded output. Keep it stable.
        FieldDescriptorFactory.Builder modelLanguageField = FieldDescriptorFactory.builder("modelLanguage");
        FieldTagBuilder modelLanguageTag = new FieldTagBuilder();
        modelLanguageTag.setTag(1);
        modelLanguageField.withProperty(modelLanguageTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
