package app.events;

import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import common.Preconditions;

/**
 * Encodes errorCode, imageInfo, isColdCall and params under tags 1 to 4, in that order.
 */
public final class ErrorInferenceEncoder implements ObjectEncoder {
    /**
     * Java runs static initializers in textual order, so this instance exists before the static
     * block below runs.
     */
    public static final ErrorInferenceEncoder INSTANCE = new ErrorInferenceEncoder();
    static {
        FieldDescriptorFactory.FieldDescriptorBuilder builder1 = FieldDescriptorFactory.of("errorCode");
        FieldTagBuilder builder2 = new FieldTagBuilder();
        builder2.key(1);
        builder1.withTag(builder2.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder builder3 = FieldDescriptorFactory.of("imageInfo");
        FieldTagBuilder builder4 = new FieldTagBuilder();
        builder4.key(2);
        builder3.withTag(builder4.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder builder5 = FieldDescriptorFactory.of("isColdCall");
        FieldTagBuilder builder6 = new FieldTagBuilder();
        builder6.key(3);
        builder5.withTag(builder6.build()).build();
        // params takes tag 4, the number after the three fields above.
        FieldDescriptorFactory.FieldDescriptorBuilder builder7 = FieldDescriptorFactory.of("params");
        FieldTagBuilder builder8 = new FieldTagBuilder();
        builder8.key(4);
        builder7.withTag(builder8.build()).build();
    }
    @Override
    public final void encode(Object object, Object contextObject) {
        // A null object fails here, before the context cast is reached.
        Preconditions.checkNotNull(object);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        // Always fails; this encoder is a stub.
        throw null;
    }
}
