package app.events;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import util.Preconditions;

/**
 * Encoder with tags errorCode 1, durationMs 2 and subjectSegmenterOptions 3.
 */
public final class DurationSegmenterEncoder implements ObjectEncoder {
    /**
     * A single shared instance; encoding holds no state between calls.
     */
    public static final DurationSegmenterEncoder INSTANCE = new DurationSegmenterEncoder();

    static {
        // Here errorCode takes tag 1, not 2 as in the options-first encoders.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.tag(1);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        FieldTagBuilder durationMsTag = new FieldTagBuilder();
        durationMsTag.tag(2);
        durationMsBuilder.withProperty(durationMsTag.build()).build();
        FieldDescriptor.Builder segmenterOptionsBuilder = FieldDescriptor.builder("subjectSegmenterOptions");
        FieldTagBuilder segmenterOptionsTag = new FieldTagBuilder();
        segmenterOptionsTag.tag(3);
        segmenterOptionsBuilder.withProperty(segmenterOptionsTag.build()).build();
    }

    // Always fails: this encoder writes no fields.
    @Override
    public final void encode(Object durationSegmenter, Object objectEncoderContext) {
        Preconditions.check(durationSegmenter);
        // A context of any other type throws ClassCastException here.
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
