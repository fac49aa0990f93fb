/*
 * Object encoder for a record with a confidence and a language code, reached through one shared
 * instance; its static block prepares protobuf field descriptors numbering the two fields 1 and 2.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ConfidenceSchema implements ObjectEncoder {
    public static final ConfidenceSchema INSTANCE = new ConfidenceSchema();

    static {
        FieldDescriptor.Builder confidenceField = FieldDescriptor.builder("confidence");
        AtProtobuf confidenceTag = new AtProtobuf();
        confidenceTag.tag(1);
        confidenceField.withProperty(confidenceTag.build()).build();
        FieldDescriptor.Builder languageCodeField = FieldDescriptor.builder("languageCode");
        AtProtobuf languageCodeTag = new AtProtobuf();
        languageCodeTag.tag(2);
        languageCodeField.withProperty(languageCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value fails here with a NullPointerException before the context is cast.
        Preconditions.checkNotNull(value);
        // The context must be an ObjectEncoderContext, otherwise this cast throws
        // ClassCastException.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
