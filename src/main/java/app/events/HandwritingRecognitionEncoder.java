package app.events;

import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.util.GenericsUtilities;

public final class HandwritingRecognitionEncoder implements ObjectEncoder {
    public static final HandwritingRecognitionEncoder INSTANCE = new HandwritingRecognitionEncoder();

    static {
        // Tags must stay stable: 1 is the handwriting strategy and 2 is the scheduling strategy.
        FieldDescriptor.FieldDescriptorBuilder builder = FieldDescriptor.builder("handwritingRecognitionStrategy");
        FieldTagBuilder builder2 = new FieldTagBuilder();
        builder2.setTag(1);
        builder.withProperty(builder2.build()).build();
        FieldDescriptor.FieldDescriptorBuilder builder3 = FieldDescriptor.builder("recognitionSchedulingStrategy");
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
