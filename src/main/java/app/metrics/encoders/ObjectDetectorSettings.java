/*
 * Declares a stateless Firebase ObjectEncoder with six public field descriptors, detectorMode,
 * multipleObjectsEnabled, classificationEnabled, maxPerObjectLabelCount,
 * classificationConfidenceThreshold and customLocalModelOptions. They are tagged as protobuf
 * fields 1 through 6 in declaration order. All are built once in the static initializer and shared
 * through static final fields, together with INSTANCE. encode null-checks its object and casts its
 * second argument to ObjectEncoderContext.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ObjectDetectorSettings implements ObjectEncoder {
    public static final ObjectDetectorSettings INSTANCE = new ObjectDetectorSettings();
    /**
     * These blank static finals are assigned only in the static block below, and Java requires
     * each to be set there exactly once.
     */
    public static final FieldDescriptor detectorModeKey;
    public static final FieldDescriptor multipleObjectsEnabledKey;
    public static final FieldDescriptor classificationEnabledKey;
    public static final FieldDescriptor maxPerObjectLabelCountKey;
    public static final FieldDescriptor classificationConfidenceThresholdKey;
    public static final FieldDescriptor customLocalModelOptionsKey;

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null obj before the context
     * cast is tried. A second argument of the wrong type throws ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Each AtProtobuf tag is the protobuf field number of its descriptor, so changing one
        // alters the encoded layout.
        FieldDescriptor.Builder fieldDescriptorFactorBuilder = FieldDescriptor.builder("detectorMode");
        AtProtobuf proto$builder = new AtProtobuf();
        proto$builder.tag(1);
        detectorModeKey = fieldDescriptorFactorBuilder.withProperty(proto$builder.build()).build();
        FieldDescriptor.Builder fieldDescriptorFactorBuilder2 = FieldDescriptor.builder("multipleObjectsEnabled");
        AtProtobuf proto$builder2 = new AtProtobuf();
        proto$builder2.tag(2);
        multipleObjectsEnabledKey = fieldDescriptorFactorBuilder2.withProperty(proto$builder2.build()).build();
        FieldDescriptor.Builder fieldDescriptorFactorBuilder3 = FieldDescriptor.builder("classificationEnabled");
        AtProtobuf proto$builder3 = new AtProtobuf();
        proto$builder3.tag(3);
        classificationEnabledKey = fieldDescriptorFactorBuilder3.withProperty(proto$builder3.build()).build();
        FieldDescriptor.Builder fieldDescriptorFactorBuilder4 = FieldDescriptor.builder("maxPerObjectLabelCount");
        AtProtobuf proto$builder4 = new AtProtobuf();
        proto$builder4.tag(4);
        maxPerObjectLabelCountKey = fieldDescriptorFactorBuilder4.withProperty(proto$builder4.build()).build();
        FieldDescriptor.Builder fieldDescriptorFactorBuilder5 = FieldDescriptor.builder("classificationConfidenceThreshold");
        AtProtobuf proto$builder5 = new AtProtobuf();
        proto$builder5.tag(5);
        classificationConfidenceThresholdKey = fieldDescriptorFactorBuilder5.withProperty(proto$builder5.build()).build();
        FieldDescriptor.Builder fieldDescriptorFactorBuilder6 = FieldDescriptor.builder("customLocalModelOptions");
        AtProtobuf proto$builder6 = new AtProtobuf();
        proto$builder6.tag(6);
        customLocalModelOptionsKey = fieldDescriptorFactorBuilder6.withProperty(proto$builder6.build()).build();
    }
}
