package app.events;

import app.common.Preconditions;
import app.encoders.FieldDescriptorFactory;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;

/**
 * Shared stateless encoder used through INSTANCE. It has a single field, optionsType, with tag 1.
 */
public final class OptionsTypeEncoder implements ObjectEncoder {
    public static final OptionsTypeEncoder INSTANCE;

    @Override
    public final void encode(final Object obj, final Object context) {
        Preconditions.checkNotNull(obj);
        // A context of another type fails here with ClassCastException. A null context passes the
        // cast.
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Not supported: every call ends in a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new OptionsTypeEncoder();
        // The field descriptor is built when the class loads, but not kept.
        final FieldDescriptorFactory.Builder first = FieldDescriptorFactory.builder("optionsType");
        final FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        fieldTagBuilder.setTag(1);
        first.withTag(fieldTagBuilder.build()).build();
    }
}
