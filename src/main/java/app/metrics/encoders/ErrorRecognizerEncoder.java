/*
 * Builds the protobuf descriptors for a five-field message: errorCode 1, hasResult 2, isColdCall
 * 3, imageInfo 4 and recognizerOptions 5. The numbering matches ErrorDetectorResultEncoder, except
 * that field 5 is named recognizerOptions instead of detectorOptions; the protobuf encoder keys on
 * tags, so descriptors with equal tags give equal field keys. One shared INSTANCE is the
 * ObjectEncoder, and its encode checks and casts its arguments without writing a field.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorRecognizerEncoder implements ObjectEncoder {

    /**
     * Assigned before the static block, since static fields initialize in source order;
     * constructing it needs no descriptor.
     */
    public static final ErrorRecognizerEncoder INSTANCE = new ErrorRecognizerEncoder();

    public static final FieldDescriptor errorCodeDescriptor;

    public static final FieldDescriptor hasResultDescriptor;

    public static final FieldDescriptor isColdCallDescriptor;

    public static final FieldDescriptor imageInfoDescriptor;

    public static final FieldDescriptor recognizerOptionsDescriptor;

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeProperty = new AtProtobuf();
        errorCodeProperty.tag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
        FieldDescriptor.Builder hasResultBuilder = FieldDescriptor.builder("hasResult");
        AtProtobuf hasResultProperty = new AtProtobuf();
        hasResultProperty.tag(2);
        hasResultDescriptor = hasResultBuilder.withProperty(hasResultProperty.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallProperty = new AtProtobuf();
        isColdCallProperty.tag(3);
        isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallProperty.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoProperty = new AtProtobuf();
        imageInfoProperty.tag(4);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoProperty.build()).build();
        FieldDescriptor.Builder recognizerOptionsBuilder = FieldDescriptor.builder("recognizerOptions");
        AtProtobuf recognizerOptionsProperty = new AtProtobuf();
        // Tag 5 gives a field key of (5 << 3) | wire type, which is 40 plus the wire-type bits;
        // tags must stay unique within the message.
        recognizerOptionsProperty.tag(5);
        recognizerOptionsDescriptor = recognizerOptionsBuilder.withProperty(recognizerOptionsProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // Rejects a null value with NullPointerException; a non-null value continues to the cast.
        Preconditions.checkNotNull(value);
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
