/*
 * Singleton protobuf ObjectEncoder describing one field, languageCode at tag 1, which is declared
 * when the class loads.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class LanguageCodeEncoder implements ObjectEncoder {
    public static final LanguageCodeEncoder INSTANCE = new LanguageCodeEncoder();

    static {
        // The descriptor binds the field name to protobuf tag 1.
        FieldDescriptor.Builder languageCodeField = FieldDescriptor.builder("languageCode");
        AtProtobuf languageCodeTag = new AtProtobuf();
        languageCodeTag.tag(1);
        languageCodeField.withProperty(languageCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value fails here, before the context cast.
        Preconditions.checkNotNull(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
