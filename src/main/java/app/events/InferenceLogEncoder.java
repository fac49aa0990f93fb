package app.events;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import util.Preconditions;

/**
 * Encoder for an event with inferenceCommonLogEvent, options and imageInfo fields. One shared
 * instance is exposed as INSTANCE.
 */
public final class InferenceLogEncoder implements ObjectEncoder {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    static {
        // Tags 1 to 3 follow the order below. InferenceImageEncoder pairs the same names with the
        // same tags.
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        fieldTagBuilder.tag(1);
        descriptorBuilder.withProperty(fieldTagBuilder.build()).build();
        FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("options");
        FieldTagBuilder fieldTagBuilder2 = new FieldTagBuilder();
        fieldTagBuilder2.tag(2);
        descriptorBuilder2.withProperty(fieldTagBuilder2.build()).build();
        FieldDescriptor.Builder descriptorBuilder3 = FieldDescriptor.builder("imageInfo");
        FieldTagBuilder fieldTagBuilder3 = new FieldTagBuilder();
        fieldTagBuilder3.tag(3);
        descriptorBuilder3.withProperty(fieldTagBuilder3.build()).build();
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        // A null value fails here, before the context is cast to ObjectEncoderContext.
        Preconditions.checkNotNull(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
