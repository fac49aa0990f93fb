package app.metrics.encoders;

import common.Preconditions;
import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Encoder for five run-option fields, tagged 1 to 5 in declaration order: detectorMode,
 * personDetectionMode, landmarkDetectionMode, preferredHardwareConfigs and runConfig.
 */
public final class DetectorRunOptions implements ObjectEncoder {
    /**
     * This is created before the static block below, so every key is still null while the
     * constructor executes. Code that needs a key must run after class initialization.
     */
    public static final DetectorRunOptions INSTANCE = new DetectorRunOptions();
    public static final FieldDescriptorFactory detectorModeKey;
    public static final FieldDescriptorFactory personDetectionModeKey;
    public static final FieldDescriptorFactory landmarkDetectionModeKey;
    public static final FieldDescriptorFactory preferredHardwareConfigsKey;
    public static final FieldDescriptorFactory runConfigKey;

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.check(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Each block repeats the same steps: builder by name, a tag, then build. Tags must stay
        // unique within this class. Keep a new field's name string equal to its key without the
        // Key suffix.
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder = FieldDescriptorFactory.builder("detectorMode");
        ProtoIntBuilder proto$builder = new ProtoIntBuilder();
        proto$builder.setTag(1);
        detectorModeKey = fieldDescriptorFactorBuilder.withProperty(proto$builder.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder2 = FieldDescriptorFactory.builder("personDetectionMode");
        ProtoIntBuilder proto$builder2 = new ProtoIntBuilder();
        proto$builder2.setTag(2);
        personDetectionModeKey = fieldDescriptorFactorBuilder2.withProperty(proto$builder2.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder3 = FieldDescriptorFactory.builder("landmarkDetectionMode");
        ProtoIntBuilder proto$builder3 = new ProtoIntBuilder();
        proto$builder3.setTag(3);
        landmarkDetectionModeKey = fieldDescriptorFactorBuilder3.withProperty(proto$builder3.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder4 = FieldDescriptorFactory.builder("preferredHardwareConfigs");
        ProtoIntBuilder proto$builder4 = new ProtoIntBuilder();
        proto$builder4.setTag(4);
        preferredHardwareConfigsKey = fieldDescriptorFactorBuilder4.withProperty(proto$builder4.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder5 = FieldDescriptorFactory.builder("runConfig");
        ProtoIntBuilder proto$builder5 = new ProtoIntBuilder();
        proto$builder5.setTag(5);
        runConfigKey = fieldDescriptorFactorBuilder5.withProperty(proto$builder5.build()).build();
    }
}
