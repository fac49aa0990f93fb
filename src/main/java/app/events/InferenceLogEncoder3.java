/*
 * Singleton Firebase protobuf ObjectEncoder describing three fields: inferenceCommonLogEvent under
 * tag 1, params under tag 2 and imageInfo under tag 3. The static block runs before any encode
 * call can happen, creating INSTANCE and then one FieldDescriptor per field, each given its tag
 * through a fresh AtProtobuf.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceLogEncoder3 implements ObjectEncoder {
    public static final InferenceLogEncoder3 INSTANCE;

    static {
        INSTANCE = new InferenceLogEncoder3();
        // The field descriptors are built when the class loads, but not kept.
        final FieldDescriptor.Builder first = FieldDescriptor.builder("inferenceCommonLogEvent");
        final AtProtobuf fieldTagBuilder = new AtProtobuf();
        fieldTagBuilder.tag(1);
        first.withProperty(fieldTagBuilder.build()).build();
        final FieldDescriptor.Builder second = FieldDescriptor.builder("params");
        final AtProtobuf fieldTagBuilder2 = new AtProtobuf();
        fieldTagBuilder2.tag(2);
        second.withProperty(fieldTagBuilder2.build()).build();
        final FieldDescriptor.Builder third = FieldDescriptor.builder("imageInfo");
        final AtProtobuf fieldTagBuilder3 = new AtProtobuf();
        fieldTagBuilder3.tag(3);
        third.withProperty(fieldTagBuilder3.build()).build();
    }

    @Override
    public final void encode(final Object obj, final Object context) {
        // A null obj fails here first; a context of another type would then fail at the cast with
        // a ClassCastException.
        Preconditions.checkNotNull(obj);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Not supported: every call ends in a NullPointerException.
        throw null;
    }
}
