package app.events;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import util.Preconditions;

/**
 * Encoder with tags options 1, errorCode 2 and durationMs 3.
 */
public final class OptionsErrorDurationEncoder implements ObjectEncoder {
    /**
     * A single shared instance, safe to reuse because it has no fields.
     */
    public static final OptionsErrorDurationEncoder INSTANCE = new OptionsErrorDurationEncoder();

    static {
        // Tag numbers follow declaration order; durationMs extends the options/errorCode pair.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldTagBuilder optionsTag = new FieldTagBuilder();
        optionsTag.tag(1);
        optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.tag(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        FieldTagBuilder durationMsTag = new FieldTagBuilder();
        durationMsTag.tag(3);
        durationMsBuilder.withProperty(durationMsTag.build()).build();
    }

    // Always fails: this encoder writes no fields.
    @Override
    public final void encode(Object optionsError, Object objectEncoderContext) {
        Preconditions.check(optionsError);
        // A context of another type throws ClassCastException at this cast.
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
