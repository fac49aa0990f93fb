package app.events;

import app.common.Preconditions;
import app.encoders.FieldDescriptorFactory;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;

/**
 * Shared stateless encoder used through INSTANCE. Here errorCode has tag 2, while in
 * ErrorEventEncoder2 it has tag 1, because tags are local to each encoder.
 */
public final class ErrorSpaceEncoder implements ObjectEncoder {
    public static final ErrorSpaceEncoder INSTANCE;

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
        INSTANCE = new ErrorSpaceEncoder();
        // The field descriptors are built when the class loads, but not kept.
        final FieldDescriptorFactory.Builder first = FieldDescriptorFactory.builder("errorSpace");
        final FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        // errorSpace takes tag 1 here, so the two fields need distinct tags.
        fieldTagBuilder.setTag(1);
        first.withTag(fieldTagBuilder.build()).build();
        final FieldDescriptorFactory.Builder second = FieldDescriptorFactory.builder("errorCode");
        final FieldTagBuilder fieldTagBuilder2 = new FieldTagBuilder();
        fieldTagBuilder2.setTag(2);
        second.withTag(fieldTagBuilder2.build()).build();
    }
}
