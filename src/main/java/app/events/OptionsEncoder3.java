package app.events;

import common.ValueChecks;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Encoder for a message with one field, "options", at protobuf tag 1. The tag, not the name,
 * identifies it on the wire.
 */
public final class OptionsEncoder3 implements ObjectEncoder {

    public static final OptionsEncoder3 INSTANCE = new OptionsEncoder3();

    static {
        // The descriptor is built but not kept.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        ProtobufTagBuilder tagBuilder = new ProtobufTagBuilder();
        tagBuilder.setTag(1);
        optionsBuilder.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ValueChecks.check(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not supported; always fails.
        throw null;
    }
}
