package app.events;

import app.common.Preconditions;
import app.encoders.FieldDescriptorFactory;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;

/**
 * Shared stateless encoder used through INSTANCE. Tags are local to this encoder: errorCode is 1
 * and durationMs is 2.
 */
public final class ErrorEventEncoder2 implements ObjectEncoder {
    public static final ErrorEventEncoder2 INSTANCE;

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
        INSTANCE = new ErrorEventEncoder2();
        // The field descriptors are built when the class loads, but not kept.
        final FieldDescriptorFactory.Builder first = FieldDescriptorFactory.builder("errorCode");
        final FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        // Each field in this encoder needs its own tag number.
        fieldTagBuilder.setTag(1);
        first.withTag(fieldTagBuilder.build()).build();
        final FieldDescriptorFactory.Builder second = FieldDescriptorFactory.builder("durationMs");
        final FieldTagBuilder fieldTagBuilder2 = new FieldTagBuilder();
        fieldTagBuilder2.setTag(2);
        second.withTag(fieldTagBuilder2.build()).build();
    }
}
