/*
 * Sets up the protobuf schema of a five-field message: errorCode at 1, hasResult at 2, isColdCall
 * at 3, imageInfo at 4 and detectorOptions at 5. Each descriptor is built once in the static block
 * from a field name and an AtProtobuf tag, and callers share the single INSTANCE. Compared with
 * ErrorColdCallDetectorEncoder, hasResult is inserted at tag 2, which moves the last three fields
 * up by one. encode validates and casts its arguments but writes no field.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorDetectorResultEncoder implements ObjectEncoder {

    /**
     * Initialized before the descriptors below, because static initializers run top to bottom.
     */
    public static final ErrorDetectorResultEncoder INSTANCE = new ErrorDetectorResultEncoder();

    public static final FieldDescriptor errorCodeDescriptor;

    public static final FieldDescriptor hasResultDescriptor;

    public static final FieldDescriptor isColdCallDescriptor;

    public static final FieldDescriptor imageInfoDescriptor;

    public static final FieldDescriptor detectorOptionsDescriptor;

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeProperty = new AtProtobuf();
        errorCodeProperty.tag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
        FieldDescriptor.Builder hasResultBuilder = FieldDescriptor.builder("hasResult");
        AtProtobuf hasResultProperty = new AtProtobuf();
        // With hasResult at tag 2, isColdCall sits at 3 here rather than at 2 as in
        // ErrorColdCallDetectorEncoder, so the two messages are not wire-compatible for that
        // field.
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
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsProperty = new AtProtobuf();
        detectorOptionsProperty.tag(5);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.checkNotNull(value);
        // Casting null succeeds; a context of any other class throws ClassCastException.
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
