/*
 * Singleton protobuf ObjectEncoder for a classification summary, declaring two fields when the
 * class loads: classificationName at tag 1 and count at tag 2. Its encode method checks the value
 * for null and casts the context before it throws.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ClassificationSummaryEncoder implements ObjectEncoder {
    /**
     * Shared instance; the class keeps no per-instance state.
     */
    public static final ClassificationSummaryEncoder INSTANCE = new ClassificationSummaryEncoder();

    static {
        // Each field pairs its name with an AtProtobuf tag, and protobuf output identifies fields
        // by those tag numbers.
        FieldDescriptor.Builder classificationNameField = FieldDescriptor.builder("classificationName");
        AtProtobuf classificationNameTag = new AtProtobuf();
        classificationNameTag.tag(1);
        classificationNameField.withProperty(classificationNameTag.build()).build();
        FieldDescriptor.Builder countField = FieldDescriptor.builder("count");
        AtProtobuf countTag = new AtProtobuf();
        countTag.tag(2);
        countField.withProperty(countTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value fails here, before the cast below.
        Preconditions.checkNotNull(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
