/*
 * Declares three protobuf fields as static descriptors, errorCode at tag 1, isColdCall at tag 2
 * and imageInfo at tag 3, the same numbering as the first three fields of
 * ErrorColdCallDetectorEncoder, and exposes one shared INSTANCE as the ObjectEncoder. encode
 * writes none of them; it only checks the value and casts the context.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorColdCallImageEncoder implements ObjectEncoder {

    public static final ErrorColdCallImageEncoder INSTANCE = new ErrorColdCallImageEncoder();

    public static final FieldDescriptor errorCodeDescriptor;

    public static final FieldDescriptor isColdCallDescriptor;

    public static final FieldDescriptor imageInfoDescriptor;

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeProperty = new AtProtobuf();
        errorCodeProperty.tag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallProperty = new AtProtobuf();
        isColdCallProperty.tag(2);
        isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallProperty.build()).build();
        // The name string labels the field for name-keyed encoders, while the protobuf encoder
        // keys on the tag: tag 3 gives a field key of (3 << 3) | wire type, which is 24 plus the
        // wire-type bits.
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoProperty = new AtProtobuf();
        imageInfoProperty.tag(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.checkNotNull(value);
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
