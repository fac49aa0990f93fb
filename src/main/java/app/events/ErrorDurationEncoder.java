package app.events;

import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.util.GenericsUtilities;

public final class ErrorDurationEncoder implements ObjectEncoder {
    public static final ErrorDurationEncoder INSTANCE = new ErrorDurationEncoder();

    static {
        // Tags must stay stable: 1 is errorCode and 2 is durationMs, matching the same pairing
        // elsewhere.
        FieldDescriptor.FieldDescriptorBuilder builder = FieldDescriptor.builder("errorCode");
        FieldTagBuilder builder2 = new FieldTagBuilder();
        builder2.setTag(1);
        builder.withProperty(builder2.build()).build();
        FieldDescriptor.FieldDescriptorBuilder builder3 = FieldDescriptor.builder("durationMs");
        FieldTagBuilder builder4 = new FieldTagBuilder();
        builder4.setTag(2);
        builder3.withProperty(builder4.build()).build();
    }

    @Override // app.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // A null input fails here, before the context cast.
        GenericsUtilities.checkNotNull(obj);
        // The second argument must be an ObjectEncoderContext or the cast throws.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
