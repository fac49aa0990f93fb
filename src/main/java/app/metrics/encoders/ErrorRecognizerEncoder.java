package app.metrics.encoders;

import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Preconditions;

/**
 * Stateless. The shared INSTANCE is the only one callers need.
 */
public final class ErrorRecognizerEncoder implements ObjectEncoder {

    /**
     * Static initialisers run in textual order, so this instance is created while all five
     * descriptor fields are still null.
     */
    public static final ErrorRecognizerEncoder INSTANCE = new ErrorRecognizerEncoder();

    public static final FieldDescriptorFactory errorCodeDescriptor;

    public static final FieldDescriptorFactory hasResultDescriptor;

    public static final FieldDescriptorFactory isColdCallDescriptor;

    public static final FieldDescriptorFactory imageInfoDescriptor;

    public static final FieldDescriptorFactory recognizerOptionsDescriptor;

    static {
        // hasResult takes tag 2, which pushes isColdCall to 3, imageInfo to 4 and
        // recognizerOptions to 5. Other encoders give isColdCall 2 or 3 and imageInfo 2, 3 or 4.
        // Each class keeps its own fixed numbering, which must not change once data is written.
        FieldDescriptorFactory.Builder errorCodeBuilder = FieldDescriptorFactory.of("errorCode");
        ProtobufBuilder errorCodeProperty = new ProtobufBuilder();
        errorCodeProperty.setTag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
        FieldDescriptorFactory.Builder hasResultBuilder = FieldDescriptorFactory.of("hasResult");
        ProtobufBuilder hasResultProperty = new ProtobufBuilder();
        hasResultProperty.setTag(2);
        hasResultDescriptor = hasResultBuilder.withProperty(hasResultProperty.build()).build();
        FieldDescriptorFactory.Builder isColdCallBuilder = FieldDescriptorFactory.of("isColdCall");
        ProtobufBuilder isColdCallProperty = new ProtobufBuilder();
        isColdCallProperty.setTag(3);
        isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallProperty.build()).build();
        FieldDescriptorFactory.Builder imageInfoBuilder = FieldDescriptorFactory.of("imageInfo");
        ProtobufBuilder imageInfoProperty = new ProtobufBuilder();
        imageInfoProperty.setTag(4);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoProperty.build()).build();
        FieldDescriptorFactory.Builder recognizerOptionsBuilder = FieldDescriptorFactory.of("recognizerOptions");
        ProtobufBuilder recognizerOptionsProperty = new ProtobufBuilder();
        recognizerOptionsProperty.setTag(5);
        recognizerOptionsDescriptor = recognizerOptionsBuilder.withProperty(recognizerOptionsProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        // Any context that is not an ObjectEncoderContext throws ClassCastException here.
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
