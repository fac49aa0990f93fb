package app.events;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import util.Preconditions;

/**
 * Encoder for an options/error pair with tags options 1 and errorCode 2.
 */
public final class OptionsErrorEncoder implements ObjectEncoder {
    /**
     * A single shared instance; no fields, so calls don't interfere.
     */
    public static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

    static {
        // The tag numbers, not the names, set each field's place.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldTagBuilder optionsTag = new FieldTagBuilder();
        optionsTag.tag(1);
        optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.tag(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    // Always fails: this encoder writes no fields.
    @Override
    public final void encode(Object options, Object objectEncoderContext) {
        Preconditions.check(options);
        // A wrong context type throws ClassCastException before anything else runs.
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
