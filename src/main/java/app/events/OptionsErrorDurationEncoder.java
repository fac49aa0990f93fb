/*
 * Holds one shared Firebase ObjectEncoder for an options event carrying an error code and a
 * duration; its static initializer describes options, errorCode and durationMs as protobuf tags 1,
 * 2 and 3. encode first null-checks its value, then casts the context.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class OptionsErrorDurationEncoder implements ObjectEncoder {
    public static final OptionsErrorDurationEncoder INSTANCE = new OptionsErrorDurationEncoder();

    static {
        // The three descriptors follow tag order, options, errorCode, then durationMs, and only
        // the tag, not the name, marks a field on the protobuf wire.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(3);
        durationMsBuilder.withProperty(durationMsTag.build()).build();
    }

    // Always fails: this encoder writes no fields.
    @Override
    public final void encode(Object optionsError, Object objectEncoderContext) {
        // A null value fails at this check, so the cast below never runs for it.
        Preconditions.checkNotNull(optionsError);
        // A context of the wrong type raises ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
