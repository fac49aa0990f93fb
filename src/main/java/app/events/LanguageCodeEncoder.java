package app.events;

import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import util.Preconditions;

/**
 * Encoder with a single field, languageCode, with tag 1.
 */
public final class LanguageCodeEncoder implements ObjectEncoder {
    public static final LanguageCodeEncoder INSTANCE = new LanguageCodeEncoder();

    static {
        // The tag number identifies the field in encoded output.
        FieldDescriptorFactory.Builder languageCodeField = FieldDescriptorFactory.builder("languageCode");
        FieldTagBuilder languageCodeTag = new FieldTagBuilder();
        languageCodeTag.setTag(1);
        languageCodeField.withProperty(languageCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
