package app.events;

import common.ValueGuard;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Encoder for model info, shared through INSTANCE because the class holds no state.
 */
public final class ModelInfoSchema implements ObjectEncoder {
    public static final ModelInfoSchema INSTANCE = new ModelInfoSchema();

    static {
        // Sets up name, stages and runMiniBenchmark with tags 1, 2 and 3. Tags must stay unique
        // here. The built descriptors are not kept.
        FieldDescriptorFactory.Builder nameField = FieldDescriptorFactory.newBuilder("name");
        FieldTagBuilder nameTag = new FieldTagBuilder();
        nameTag.setTag(1);
        nameField.addProperty(nameTag.build()).build();
        FieldDescriptorFactory.Builder stagesField = FieldDescriptorFactory.newBuilder("stages");
        FieldTagBuilder stagesTag = new FieldTagBuilder();
        stagesTag.setTag(2);
        stagesField.addProperty(stagesTag.build()).build();
        FieldDescriptorFactory.Builder runMiniBenchmarkField = FieldDescriptorFactory.newBuilder("runMiniBenchmark");
        FieldTagBuilder runMiniBenchmarkTag = new FieldTagBuilder();
        runMiniBenchmarkTag.setTag(3);
        runMiniBenchmarkField.addProperty(runMiniBenchmarkTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        ValueGuard.check(value);
        // The cast throws ClassCastException when context is not an ObjectEncoderContext.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
