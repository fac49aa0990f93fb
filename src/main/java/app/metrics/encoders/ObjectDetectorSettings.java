package app.metrics.encoders;

import common.Preconditions;
import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Encoder for six detector settings, tagged 1 to 6 in declaration order: detectorMode,
 * multipleObjectsEnabled, classificationEnabled, maxPerObjectLabelCount,
 * classificationConfidenceThreshold and customLocalModelOptions.
 */
public final class ObjectDetectorSettings implements ObjectEncoder {
    /**
     * This is created before the static block below, so all six keys are still null while the
     * constructor executes. Anything that reads a key must run after class initialization
     * finishes.
     */
    public static final ObjectDetectorSettings INSTANCE = new ObjectDetectorSettings();
    public static final FieldDescriptorFactory detectorModeKey;
    public static final FieldDescriptorFactory multipleObjectsEnabledKey;
    public static final FieldDescriptorFactory classificationEnabledKey;
    public static final FieldDescriptorFactory maxPerObjectLabelCountKey;
    public static final FieldDescriptorFactory classificationConfidenceThresholdKey;
    public static final FieldDescriptorFactory customLocalModelOptionsKey;

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.check(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Every block follows the same steps: builder by name, a tag, then build. Keep each tag
        // unique within this class, and keep each name string equal to its Java field without the
        // Key suffix. The next free tag is 7.
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder = FieldDescriptorFactory.builder("detectorMode");
        ProtoIntBuilder proto$builder = new ProtoIntBuilder();
        proto$builder.setTag(1);
        detectorModeKey = fieldDescriptorFactorBuilder.withProperty(proto$builder.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder2 = FieldDescriptorFactory.builder("multipleObjectsEnabled");
        ProtoIntBuilder proto$builder2 = new ProtoIntBuilder();
        proto$builder2.setTag(2);
        multipleObjectsEnabledKey = fieldDescriptorFactorBuilder2.withProperty(proto$builder2.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder3 = FieldDescriptorFactory.builder("classificationEnabled");
        ProtoIntBuilder proto$builder3 = new ProtoIntBuilder();
        proto$builder3.setTag(3);
        classificationEnabledKey = fieldDescriptorFactorBuilder3.withProperty(proto$builder3.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder4 = FieldDescriptorFactory.builder("maxPerObjectLabelCount");
        ProtoIntBuilder proto$builder4 = new ProtoIntBuilder();
        proto$builder4.setTag(4);
        maxPerObjectLabelCountKey = fieldDescriptorFactorBuilder4.withProperty(proto$builder4.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder5 = FieldDescriptorFactory.builder("classificationConfidenceThreshold");
        ProtoIntBuilder proto$builder5 = new ProtoIntBuilder();
        proto$builder5.setTag(5);
        classificationConfidenceThresholdKey = fieldDescriptorFactorBuilder5.withProperty(proto$builder5.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorFactorBuilder6 = FieldDescriptorFactory.builder("customLocalModelOptions");
        ProtoIntBuilder proto$builder6 = new ProtoIntBuilder();
        proto$builder6.setTag(6);
        customLocalModelOptionsKey = fieldDescriptorFactorBuilder6.withProperty(proto$builder6.build()).build();
    }
}
