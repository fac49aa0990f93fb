package app.events;

import common.ValueChecks;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Encoder for a log event with four fields: durationMs at tag 1, errorCode at 2, options at 3 and
 * pageCount at 4.
 */
public final class LogEventEncoder3 implements ObjectEncoder {

    public static final LogEventEncoder3 INSTANCE = new LogEventEncoder3();

    static {
        // The descriptors are built but not kept.
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        ProtobufTagBuilder tagBuilder = new ProtobufTagBuilder();
        tagBuilder.setTag(1);
        durationMsBuilder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        ProtobufTagBuilder tagBuilder2 = new ProtobufTagBuilder();
        tagBuilder2.setTag(2);
        errorCodeBuilder.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        ProtobufTagBuilder tagBuilder3 = new ProtobufTagBuilder();
        tagBuilder3.setTag(3);
        optionsBuilder.withProperty(tagBuilder3.build()).build();
        FieldDescriptor.Builder pageCountBuilder = FieldDescriptor.builder("pageCount");
        ProtobufTagBuilder tagBuilder4 = new ProtobufTagBuilder();
        tagBuilder4.setTag(4);
        pageCountBuilder.withProperty(tagBuilder4.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ValueChecks.check(obj);
        // An obj2 that is not an ObjectEncoderContext throws ClassCastException at this cast.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not supported; always fails.
        throw null;
    }
}
