/*
 * Singleton object encoder describing "errorCode" at protobuf tag 1 and "durationMs" at tag 2, set
 * up once in the static initializer.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorDurationEncoder implements ObjectEncoder {
    public static final ErrorDurationEncoder INSTANCE = new ErrorDurationEncoder();

    static {
        // INSTANCE is assigned before this block runs, because static initializers execute in
        // textual order.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(1);
        builder.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("durationMs");
        AtProtobuf builder4 = new AtProtobuf();
        builder4.tag(2);
        builder3.withProperty(builder4.build()).build();
    }

    @Override // ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // Passing null as the object throws NullPointerException; the second argument is cast to
        // ObjectEncoderContext.
        Preconditions.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
