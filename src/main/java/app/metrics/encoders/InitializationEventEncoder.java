package app.metrics.encoders;

import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import util.Preconditions;

/**
 * Encodes an initialization event with five fields, tagged 1 to 5 by the static block below.
 */
public final class InitializationEventEncoder implements ObjectEncoder {
    public static final InitializationEventEncoder INSTANCE = new InitializationEventEncoder();
    public static final FieldDescriptorFactory detectorOptionsField;
    public static final FieldDescriptorFactory errorCodesField;
    public static final FieldDescriptorFactory totalInitializationMsField;
    public static final FieldDescriptorFactory otherErrorsField;
    public static final FieldDescriptorFactory loggingInitializationMsField;

    static {
        final FieldDescriptorFactory.FieldDescriptorBuilder builder = FieldDescriptorFactory.builder("detectorOptions");
        final ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.tag(1);
        final FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorBuilder = builder;
        final ProtoBuilder protoBuilder2 = protoBuilder;
        detectorOptionsField = fieldDescriptorBuilder.withProperty(protoBuilder2.build()).build();
        final FieldDescriptorFactory.FieldDescriptorBuilder builder2 = FieldDescriptorFactory.builder("errorCodes");
        final ProtoBuilder protoBuilder3 = new ProtoBuilder();
        protoBuilder3.tag(2);
        errorCodesField = builder2.withProperty(protoBuilder3.build()).build();
        final FieldDescriptorFactory.FieldDescriptorBuilder builder3 = FieldDescriptorFactory.builder("totalInitializationMs");
        final ProtoBuilder protoBuilder4 = new ProtoBuilder();
        protoBuilder4.tag(3);
        totalInitializationMsField = builder3.withProperty(protoBuilder4.build()).build();
        // loggingInitializationMs takes tag 4 and otherErrors tag 5, although the declarations
        // list otherErrors first. The tags here, not declaration order, fix the encoding.
        final FieldDescriptorFactory.FieldDescriptorBuilder builder4 = FieldDescriptorFactory.builder("loggingInitializationMs");
        final ProtoBuilder protoBuilder5 = new ProtoBuilder();
        protoBuilder5.tag(4);
        loggingInitializationMsField = builder4.withProperty(protoBuilder5.build()).build();
        final FieldDescriptorFactory.FieldDescriptorBuilder builder5 = FieldDescriptorFactory.builder("otherErrors");
        final ProtoBuilder protoBuilder6 = new ProtoBuilder();
        protoBuilder6.tag(5);
        otherErrorsField = builder5.withProperty(protoBuilder6.build()).build();
    }

    @Override
    public final void encode(final Object value, final Object context) {
        Preconditions.checkNotNull(value);
        // The context must be an ObjectEncoderContext; any other type fails this cast with
        // ClassCastException.
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
