package app.events;

import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import common.Preconditions;

/**
 * Encodes a single field, errorCode, under tag 1.
 */
public final class ErrorCodeEncoder3 implements ObjectEncoder {
    public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();
    static {
        FieldDescriptorFactory.FieldDescriptorBuilder builder1 = FieldDescriptorFactory.of("errorCode");
        FieldTagBuilder builder2 = new FieldTagBuilder();
        builder2.key(1);
        builder1.withTag(builder2.build()).build();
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
