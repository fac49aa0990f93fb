/*
 * Singleton protobuf ObjectEncoder for a detector event with three fields, declared once when the
 * class loads: detectorOptions at tag 1, errorCode at tag 2 and durationMs at tag 3. Its encode
 * method checks the value for null and casts the context before it throws.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DetectorEventEncoder implements ObjectEncoder {
    public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

    static {
        // Each descriptor binds a field name to its protobuf tag number, and the tags run 1 to 3
        // in declaration order.
        FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(1);
        detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(3);
        durationMsField.withProperty(durationMsTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value is rejected here by checkNotNull's own exception.
        Preconditions.checkNotNull(value);
        // A context that is not an ObjectEncoderContext throws ClassCastException here, while a
        // null context passes the cast.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
