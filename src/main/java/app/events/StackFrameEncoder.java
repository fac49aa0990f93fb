/*
 * Singleton object encoder for a message with status, filename and lineNumber fields under proto
 * tags 1, 2 and 3. The static block creates INSTANCE first and then builds one descriptor per
 * field. encode requires a non-null value and uses the output as an ObjectEncoderContext.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class StackFrameEncoder implements ObjectEncoder
{
    public static final StackFrameEncoder INSTANCE;
    
    @Override
    public final void encode(final Object value, final Object output) {
        // A null value throws NullPointerException before the output is touched.
        Preconditions.checkNotNull(value);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) output;
        throw null;
    }
    
    static {
        INSTANCE = new StackFrameEncoder();
        // Tag numbers give each field its wire identity, so renumbering breaks readers of earlier
        // encodings.
        final FieldDescriptor.Builder fieldDescriptorBuilder = FieldDescriptor.builder("status");
        final AtProtobuf fieldTagBuilder = new AtProtobuf();
        fieldTagBuilder.tag(1);
        fieldDescriptorBuilder.withProperty(fieldTagBuilder.build()).build();
        final FieldDescriptor.Builder fieldDescriptorBuilder2 = FieldDescriptor.builder("filename");
        final AtProtobuf fieldTagBuilder2 = new AtProtobuf();
        fieldTagBuilder2.tag(2);
        fieldDescriptorBuilder2.withProperty(fieldTagBuilder2.build()).build();
        final FieldDescriptor.Builder fieldDescriptorBuilder3 = FieldDescriptor.builder("lineNumber");
        final AtProtobuf fieldTagBuilder3 = new AtProtobuf();
        fieldTagBuilder3.tag(3);
        fieldDescriptorBuilder3.withProperty(fieldTagBuilder3.build()).build();
    }
}
