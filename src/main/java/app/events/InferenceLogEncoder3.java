package app.events;

import app.common.Preconditions;
import app.encoders.FieldDescriptorFactory;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;

/**
 * Shared stateless encoder used through INSTANCE. Its tags are inferenceCommonLogEvent 1, params 2
 * and imageInfo 3.
 */
public final class InferenceLogEncoder3 implements ObjectEncoder {
    public static final InferenceLogEncoder3 INSTANCE;

    static {
        INSTANCE = new InferenceLogEncoder3();
        // The field descriptors are built when the class loads, but not kept.
        final FieldDescriptorFactory.Builder first = FieldDescriptorFactory.builder("inferenceCommonLogEvent");
        final FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        // Each field in this encoder needs its own tag number. Changing one alters the encoded
        // output.
        fieldTagBuilder.setTag(1);
        first.withTag(fieldTagBuilder.build()).build();
        final FieldDescriptorFactory.Builder second = FieldDescriptorFactory.builder("params");
        final FieldTagBuilder fieldTagBuilder2 = new FieldTagBuilder();
        fieldTagBuilder2.setTag(2);
        second.withTag(fieldTagBuilder2.build()).build();
        final FieldDescriptorFactory.Builder third = FieldDescriptorFactory.builder("imageInfo");
        final FieldTagBuilder fieldTagBuilder3 = new FieldTagBuilder();
        fieldTagBuilder3.setTag(3);
        third.withTag(fieldTagBuilder3.build()).build();
    }

    @Override
    public final void encode(final Object obj, final Object context) {
        Preconditions.checkNotNull(obj);
        // A context of another type fails here with ClassCastException. A null context passes the
        // cast.
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Not supported: every call ends in a NullPointerException.
        throw null;
    }
}
