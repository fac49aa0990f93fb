package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Encoder for a single tagged field, errorCode, that never produces output.
 */
public final class ErrorCodeEncoder4 implements ObjectEncoder {
    public static final ErrorCodeEncoder4 INSTANCE = new ErrorCodeEncoder4();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf fieldTagBuilder = new AtProtobuf();
        fieldTagBuilder.tag(1);
        builder.withProperty(fieldTagBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        Preconditions.checkNotNull(obj);
        // If obj1 is not an ObjectEncoderContext, a ClassCastException is thrown before the
        // NullPointerException from throw null.
        ObjectEncoderContext context = (ObjectEncoderContext) obj1;
        // Encoding is not supported for this type; always throws.
        throw null;
    }
}
