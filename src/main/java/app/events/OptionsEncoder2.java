/*
 * Provides one shared ObjectEncoder for a message of two fields: errorCode under protobuf tag 1
 * and options under tag 2. The static block builds both descriptors when the class loads. encode
 * takes a non-null value and treats the context as an ObjectEncoderContext.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class OptionsEncoder2 implements ObjectEncoder {
    public static final OptionsEncoder2 INSTANCE = new OptionsEncoder2();

    static {
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf fieldTagBuilder = new AtProtobuf();
        fieldTagBuilder.tag(1);
        descriptorBuilder.withProperty(fieldTagBuilder.build()).build();
        FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("options");
        AtProtobuf fieldTagBuilder2 = new AtProtobuf();
        fieldTagBuilder2.tag(2);
        descriptorBuilder2.withProperty(fieldTagBuilder2.build()).build();
    }

    @Override // ObjectEncoder
    public final void encode(Object value, Object context) {
        // checkNotNull throws on a null value, so the context cast is never reached for null
        // input.
        Preconditions.checkNotNull(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
