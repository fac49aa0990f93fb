package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Declares options as tag 1 and errorCode as tag 2. encode never writes anything and ends in an
 * exception on every call.
 */
public final class OptionsEncoder implements ObjectEncoder {
    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        AtProtobuf fieldTagBuilder = new AtProtobuf();
        fieldTagBuilder.tag(1);
        builder.withProperty(fieldTagBuilder.build()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("errorCode");
        AtProtobuf fieldTagBuilder1 = new AtProtobuf();
        fieldTagBuilder1.tag(2);
        builder1.withProperty(fieldTagBuilder1.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        Preconditions.checkNotNull(obj);
        // A ClassCastException is thrown here when obj1 is not an ObjectEncoderContext. Otherwise the
        // failure is a NullPointerException.
        ObjectEncoderContext context = (ObjectEncoderContext) obj1;
        // Encoding is not supported for this type; always throws.
        throw null;
    }
}
