package app.events;

import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import util.Preconditions;

/**
 * Encoder for a classification summary: classificationName has tag 1 and count has tag 2.
 */
public final class ClassificationSummaryEncoder implements ObjectEncoder {
    public static final ClassificationSummaryEncoder INSTANCE = new ClassificationSummaryEncoder();

    static {
        // Tag numbers identify fields in encoded output, so each must stay unique within this
        // encoder.
        FieldDescriptorFactory.Builder classificationNameField = FieldDescriptorFactory.builder("classificationName");
        FieldTagBuilder classificationNameTag = new FieldTagBuilder();
        classificationNameTag.setTag(1);
        classificationNameField.withProperty(classificationNameTag.build()).build();
        FieldDescriptorFactory.Builder countField = FieldDescriptorFactory.builder("count");
        FieldTagBuilder countTag = new FieldTagBuilder();
        countTag.setTag(2);
        countField.withProperty(countTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
