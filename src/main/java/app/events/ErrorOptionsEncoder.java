/*
 * Provides one shared Firebase ObjectEncoder for an options-with-error-code event; its static
 * initializer describes options and errorCode as protobuf tags 1 and 2. The encode method checks
 * its value for null before it casts the context.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorOptionsEncoder implements ObjectEncoder {
    public static final ErrorOptionsEncoder INSTANCE = new ErrorOptionsEncoder();

    static {
        // Descriptors are built in tag order, options first and errorCode second, and the protobuf
        // tag, not the name, identifies each field.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    // Always fails: this encoder writes no fields.
    @Override
    public final void encode(Object errorOptions, Object objectEncoderContext) {
        // A null value fails at this check, before the context cast.
        Preconditions.checkNotNull(errorOptions);
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
