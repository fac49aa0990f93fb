/*
 * Builds protobuf field descriptors for a message of errorCode (tag 1), isColdCall (tag 2),
 * imageInfo (tag 3) and detectorOptions (tag 4), each pairing a name with an AtProtobuf tag, and
 * offers them with one shared ObjectEncoder INSTANCE. The static block assigns every descriptor
 * once, at class initialization. encode performs a null check on the value and a cast of the
 * context, then stops without writing a field.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorColdCallDetectorEncoder implements ObjectEncoder {

    /**
     * Static fields initialize in source order, so this object exists before any descriptor is
     * assigned; nothing in its construction depends on them.
     */
    public static final ErrorColdCallDetectorEncoder INSTANCE = new ErrorColdCallDetectorEncoder();

    public static final FieldDescriptor errorCodeDescriptor;

    public static final FieldDescriptor isColdCallDescriptor;

    public static final FieldDescriptor imageInfoDescriptor;

    public static final FieldDescriptor detectorOptionsDescriptor;

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeProperty = new AtProtobuf();
        // AtProtobuf works as a builder: tag sets the field number, and build yields the property
        // that withProperty attaches to the descriptor.
        errorCodeProperty.tag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallProperty = new AtProtobuf();
        isColdCallProperty.tag(2);
        isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallProperty.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoProperty = new AtProtobuf();
        imageInfoProperty.tag(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoProperty.build()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsProperty = new AtProtobuf();
        detectorOptionsProperty.tag(4);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // Preconditions.checkNotNull throws NullPointerException for a null value, so that case
        // fails before the context is touched.
        Preconditions.checkNotNull(value);
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
