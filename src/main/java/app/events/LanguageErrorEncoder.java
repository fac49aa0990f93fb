package app.events;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import util.Preconditions;

/**
 * Encoder for a language/error pair with tags language 1 and errorCode 2.
 */
public final class LanguageErrorEncoder implements ObjectEncoder {
    /**
     * A single shared instance; the encoder keeps no state.
     */
    public static final LanguageErrorEncoder INSTANCE = new LanguageErrorEncoder();

    static {
        // Tags follow field order; errorCode takes 2 here, as in OptionsErrorEncoder.
        FieldDescriptor.Builder languageBuilder = FieldDescriptor.builder("language");
        FieldTagBuilder languageTag = new FieldTagBuilder();
        languageTag.tag(1);
        languageBuilder.withProperty(languageTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.tag(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    // Always fails: this encoder writes no fields.
    @Override
    public final void encode(Object language, Object objectEncoderContext) {
        Preconditions.check(language);
        // A wrong context type throws ClassCastException at this cast.
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
