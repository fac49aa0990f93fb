/*
 * Singleton Firebase protobuf ObjectEncoder describing a single field, optionsType, under tag 1.
 * The class initializer assigns INSTANCE and then builds that field's descriptor.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class OptionsTypeEncoder implements ObjectEncoder {
    public static final OptionsTypeEncoder INSTANCE;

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
        INSTANCE = new OptionsTypeEncoder();
        // The field descriptor is built when the class loads, but not kept.
        final FieldDescriptor.Builder first = FieldDescriptor.builder("optionsType");
        final AtProtobuf fieldTagBuilder = new AtProtobuf();
        fieldTagBuilder.tag(1);
        first.withProperty(fieldTagBuilder.build()).build();
    }
}
