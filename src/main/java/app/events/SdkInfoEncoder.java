/*
 * Singleton Firebase protobuf ObjectEncoder describing three fields whose tags start at 3:
 * languageOption under tag 3, isUsingLegacyApi under tag 4 and sdkVersion under tag 5. The class
 * initializer assigns INSTANCE and then builds one FieldDescriptor per field, each with its own
 * AtProtobuf.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class SdkInfoEncoder implements ObjectEncoder {
    public static final SdkInfoEncoder INSTANCE;

    @Override
    public final void encode(final Object obj, final Object context) {
        // A null obj fails here first; a context of another type would then fail at the cast with
        // a ClassCastException.
        Preconditions.checkNotNull(obj);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Not supported: every call ends in a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new SdkInfoEncoder();
        // The field descriptors are built when the class loads, but not kept.
        final FieldDescriptor.Builder first = FieldDescriptor.builder("languageOption");
        final AtProtobuf fieldTagBuilder = new AtProtobuf();
        fieldTagBuilder.tag(3);
        first.withProperty(fieldTagBuilder.build()).build();
        final FieldDescriptor.Builder second = FieldDescriptor.builder("isUsingLegacyApi");
        final AtProtobuf fieldTagBuilder2 = new AtProtobuf();
        fieldTagBuilder2.tag(4);
        second.withProperty(fieldTagBuilder2.build()).build();
        final FieldDescriptor.Builder third = FieldDescriptor.builder("sdkVersion");
        final AtProtobuf fieldTagBuilder3 = new AtProtobuf();
        fieldTagBuilder3.tag(5);
        third.withProperty(fieldTagBuilder3.build()).build();
    }
}
