/*
 * Singleton Firebase protobuf ObjectEncoder describing two fields, errorSpace under tag 1 and
 * errorCode under tag 2. Loading the class assigns INSTANCE and then builds one FieldDescriptor
 * per field, in tag order.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorSpaceEncoder implements ObjectEncoder {
    public static final ErrorSpaceEncoder INSTANCE;

    @Override
    public final void encode(final Object obj, final Object context) {
        // A null obj fails here first; a context that is not an ObjectEncoderContext would then
        // fail at the cast with a ClassCastException.
        Preconditions.checkNotNull(obj);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Not supported: every call ends in a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new ErrorSpaceEncoder();
        // The field descriptors are built when the class loads, but not kept.
        final FieldDescriptor.Builder first = FieldDescriptor.builder("errorSpace");
        final AtProtobuf fieldTagBuilder = new AtProtobuf();
        fieldTagBuilder.tag(1);
        first.withProperty(fieldTagBuilder.build()).build();
        final FieldDescriptor.Builder second = FieldDescriptor.builder("errorCode");
        final AtProtobuf fieldTagBuilder2 = new AtProtobuf();
        fieldTagBuilder2.tag(2);
        second.withProperty(fieldTagBuilder2.build()).build();
    }
}
