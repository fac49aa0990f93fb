/*
 * Describes a four-field protobuf message for the Firebase encoders library: errorCode,
 * isColdCall, imageInfo and detectorOptions, numbered 1 to 4 in declaration order. A static block
 * builds each FieldDescriptor from its name plus an AtProtobuf property carrying the tag, and
 * callers share a single INSTANCE. The names and tags match ErrorColdCallDetectorEncoder exactly.
 * encode rejects a null value and casts the context but writes none of the fields.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorColdCallDetectorAltEncoder implements ObjectEncoder {

    /**
     * Static initializers run in textual order, so this is created before the static block runs;
     * the implicit constructor reads no descriptor, so it never sees them null.
     */
    public static final ErrorColdCallDetectorAltEncoder INSTANCE = new ErrorColdCallDetectorAltEncoder();

    public static final FieldDescriptor errorCodeDescriptor;

    public static final FieldDescriptor isColdCallDescriptor;

    public static final FieldDescriptor imageInfoDescriptor;

    public static final FieldDescriptor detectorOptionsDescriptor;

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeProperty = new AtProtobuf();
        // Tags must stay unique within the message, and renumbering one changes the bytes written
        // for that field.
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
        Preconditions.checkNotNull(value);
        // A null context passes this cast; a context of any type other than ObjectEncoderContext
        // raises ClassCastException.
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
