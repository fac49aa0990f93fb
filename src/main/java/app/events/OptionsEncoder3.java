/*
 * Singleton Firebase ObjectEncoder for an object with one field, options, tagged as protobuf field
 * 1. Its encode method checks the object and casts the context, then throws without writing
 * anything.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class OptionsEncoder3 implements ObjectEncoder {

    public static final OptionsEncoder3 INSTANCE = new OptionsEncoder3();

    static {
        // The descriptor is built but not kept.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf tagBuilder = new AtProtobuf();
        // Tag 1 is the protobuf field number attached to the descriptor.
        tagBuilder.tag(1);
        optionsBuilder.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null object is rejected here, before the context cast.
        Preconditions.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not supported; always fails.
        throw null;
    }
}
