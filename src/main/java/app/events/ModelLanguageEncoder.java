/*
 * Singleton protobuf ObjectEncoder describing one field, modelLanguage at tag 1, which is declared
 * when the class loads.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ModelLanguageEncoder implements ObjectEncoder {
    public static final ModelLanguageEncoder INSTANCE = new ModelLanguageEncoder();

    static {
        // The descriptor pairs the field name with protobuf tag 1.
        FieldDescriptor.Builder modelLanguageField = FieldDescriptor.builder("modelLanguage");
        AtProtobuf modelLanguageTag = new AtProtobuf();
        modelLanguageTag.tag(1);
        modelLanguageField.withProperty(modelLanguageTag.build()).build();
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
