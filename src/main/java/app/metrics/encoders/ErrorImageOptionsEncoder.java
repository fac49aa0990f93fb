package app.metrics.encoders;

import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Preconditions;

/**
 * Stateless encoder reached through the shared INSTANCE.
 */
public final class ErrorImageOptionsEncoder implements ObjectEncoder {

    /**
     * Static initialisers run top to bottom, so this is constructed while every descriptor field
     * is still null.
     */
    public static final ErrorImageOptionsEncoder INSTANCE = new ErrorImageOptionsEncoder();

    public static final FieldDescriptorFactory errorCodeDescriptor;

    public static final FieldDescriptorFactory imageInfoDescriptor;

    public static final FieldDescriptorFactory isColdCallDescriptor;

    public static final FieldDescriptorFactory optionsDescriptor;

    static {
        // Here imageInfo is tag 2 and isColdCall is tag 3, the reverse of
        // ErrorColdCallImageEncoder. Options is tag 4. Keep this encoder's own numbering when
        // editing, or previously encoded data decodes into the wrong fields.
        FieldDescriptorFactory.Builder errorCodeBuilder = FieldDescriptorFactory.of("errorCode");
        ProtobufBuilder errorCodeProperty = new ProtobufBuilder();
        errorCodeProperty.setTag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
        FieldDescriptorFactory.Builder imageInfoBuilder = FieldDescriptorFactory.of("imageInfo");
        ProtobufBuilder imageInfoProperty = new ProtobufBuilder();
        imageInfoProperty.setTag(2);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoProperty.build()).build();
        FieldDescriptorFactory.Builder isColdCallBuilder = FieldDescriptorFactory.of("isColdCall");
        ProtobufBuilder isColdCallProperty = new ProtobufBuilder();
        isColdCallProperty.setTag(3);
        isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallProperty.build()).build();
        FieldDescriptorFactory.Builder optionsBuilder = FieldDescriptorFactory.of("options");
        ProtobufBuilder optionsProperty = new ProtobufBuilder();
        optionsProperty.setTag(4);
        optionsDescriptor = optionsBuilder.withProperty(optionsProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        // A context of any other type throws ClassCastException at this cast.
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
