/*
 * Describes a four-field protobuf message whose static descriptors number errorCode 1, imageInfo
 * 2, isColdCall 3 and options 4, each name paired with an AtProtobuf tag, and provides one shared
 * INSTANCE as the ObjectEncoder. encode performs only a null check and a context cast and writes
 * no output.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorImageOptionsEncoder implements ObjectEncoder {

    /**
     * Built ahead of the descriptors, because static fields initialize in textual order; its
     * construction reads none of them.
     */
    public static final ErrorImageOptionsEncoder INSTANCE = new ErrorImageOptionsEncoder();

    public static final FieldDescriptor errorCodeDescriptor;

    public static final FieldDescriptor imageInfoDescriptor;

    public static final FieldDescriptor isColdCallDescriptor;

    public static final FieldDescriptor optionsDescriptor;

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeProperty = new AtProtobuf();
        errorCodeProperty.tag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoProperty = new AtProtobuf();
        // imageInfo and isColdCall swap numbers compared with ErrorColdCallImageEncoder, where
        // isColdCall is 2 and imageInfo is 3.
        imageInfoProperty.tag(2);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoProperty.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallProperty = new AtProtobuf();
        isColdCallProperty.tag(3);
        isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallProperty.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsProperty = new AtProtobuf();
        optionsProperty.tag(4);
        optionsDescriptor = optionsBuilder.withProperty(optionsProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value makes checkNotNull throw NullPointerException before the cast below runs.
        Preconditions.checkNotNull(value);
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
