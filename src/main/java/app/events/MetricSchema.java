package app.events;

import common.ValueGuard;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Encoder for metric records, shared through INSTANCE. The class has no state, so one instance can
 * serve every caller.
 */
public final class MetricSchema implements ObjectEncoder {
    public static final MetricSchema INSTANCE = new MetricSchema();

    static {
        // Sets up numSamples, errorCode and metricResults with tags 1, 2 and 3. Each tag must stay
        // unique within this schema. The built descriptors are not kept.
        FieldDescriptorFactory.Builder numSamplesField = FieldDescriptorFactory.newBuilder("numSamples");
        FieldTagBuilder numSamplesTag = new FieldTagBuilder();
        numSamplesTag.setTag(1);
        numSamplesField.addProperty(numSamplesTag.build()).build();
        FieldDescriptorFactory.Builder errorCodeField = FieldDescriptorFactory.newBuilder("errorCode");
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.setTag(2);
        errorCodeField.addProperty(errorCodeTag.build()).build();
        FieldDescriptorFactory.Builder metricResultsField = FieldDescriptorFactory.newBuilder("metricResults");
        FieldTagBuilder metricResultsTag = new FieldTagBuilder();
        metricResultsTag.setTag(3);
        metricResultsField.addProperty(metricResultsTag.build()).build();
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
