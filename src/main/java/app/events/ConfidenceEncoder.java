package app.events;

import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.util.GenericsUtilities;

public final class ConfidenceEncoder implements ObjectEncoder {
    public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    static {
        // Tag 1 identifies confidence in the encoded output; keep it stable.
        FieldDescriptor.FieldDescriptorBuilder builder = FieldDescriptor.builder("confidence");
        FieldTagBuilder builder2 = new FieldTagBuilder();
        builder2.setTag(1);
        builder.withProperty(builder2.build()).build();
    }

    @Override // app.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // A null input fails here, before the context cast.
        GenericsUtilities.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
