/*
 * Declares the protobuf layout of a one-field message, errorCode at tag 1, for the Firebase
 * encoders library, and exposes a single shared INSTANCE as its ObjectEncoder; encode writes no
 * field.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorCodeEncoder2 implements ObjectEncoder {

    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    public static final FieldDescriptor errorCodeDescriptor;

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeProperty = new AtProtobuf();
        // Field number 1 goes into the key the protobuf encoder writes for this field, (1 << 3) |
        // wire type; the name string matters only to encoders that key fields by name.
        errorCodeProperty.tag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.checkNotNull(value);
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
