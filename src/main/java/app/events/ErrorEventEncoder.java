/*
 * Singleton object encoder for an event with an errorCode field under proto tag 1 and a durationMs
 * field under proto tag 2. The class initializer builds one descriptor for each field, and encode
 * checks its value and treats the output as an ObjectEncoderContext.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorEventEncoder implements ObjectEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag, and tags must stay unique
        // within the message.
        final FieldDescriptor.Builder fieldDescriptorBuilder = FieldDescriptor.builder("errorCode");
        final AtProtobuf fieldTagBuilder = new AtProtobuf();
        fieldTagBuilder.tag(1);
        fieldDescriptorBuilder.withProperty(fieldTagBuilder.build()).build();
        final FieldDescriptor.Builder fieldDescriptorBuilder2 = FieldDescriptor.builder("durationMs");
        final AtProtobuf fieldTagBuilder2 = new AtProtobuf();
        fieldTagBuilder2.tag(2);
        fieldDescriptorBuilder2.withProperty(fieldTagBuilder2.build()).build();
    }

    @Override
    public final void encode(final Object value, final Object output) {
        Preconditions.checkNotNull(value);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) output;
        throw null;
    }
}
