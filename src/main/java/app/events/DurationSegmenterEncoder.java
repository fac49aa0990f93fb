/*
 * Offers one shared Firebase ObjectEncoder for a segmenter duration event, whose static
 * initializer builds descriptors for errorCode, durationMs and subjectSegmenterOptions as protobuf
 * tags 1, 2 and 3. The encode method null-checks the value first and casts the context second.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DurationSegmenterEncoder implements ObjectEncoder {
    /**
     * One shared instance serves every caller because the encoder holds no per-call state.
     */
    public static final DurationSegmenterEncoder INSTANCE = new DurationSegmenterEncoder();

    static {
        // Each descriptor pairs a field name with its protobuf tag, and the tag identifies the
        // field on the wire, so tags 1 to 3 follow declaration order here.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(2);
        durationMsBuilder.withProperty(durationMsTag.build()).build();
        FieldDescriptor.Builder segmenterOptionsBuilder = FieldDescriptor.builder("subjectSegmenterOptions");
        AtProtobuf segmenterOptionsTag = new AtProtobuf();
        segmenterOptionsTag.tag(3);
        segmenterOptionsBuilder.withProperty(segmenterOptionsTag.build()).build();
    }

    // Always fails: this encoder writes no fields.
    @Override
    public final void encode(Object durationSegmenter, Object objectEncoderContext) {
        // A null value throws at this check, so the context cast below is never reached for it.
        Preconditions.checkNotNull(durationSegmenter);
        // A context of any other type raises ClassCastException here.
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
