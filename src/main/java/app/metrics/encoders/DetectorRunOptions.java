/*
 * Declares a stateless Firebase ObjectEncoder with five public field descriptors, detectorMode,
 * personDetectionMode, landmarkDetectionMode, preferredHardwareConfigs and runConfig, tagged as
 * protobuf field numbers 1 through 5 in declaration order. The descriptors are created once in the
 * static initializer and shared through static fields, as is INSTANCE. encode null-checks its
 * object and casts its second argument to ObjectEncoderContext.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DetectorRunOptions implements ObjectEncoder {
    public static final DetectorRunOptions INSTANCE = new DetectorRunOptions();
    public static final FieldDescriptor detectorModeKey;
    public static final FieldDescriptor personDetectionModeKey;
    public static final FieldDescriptor landmarkDetectionModeKey;
    public static final FieldDescriptor preferredHardwareConfigsKey;
    public static final FieldDescriptor runConfigKey;

    /**
     * Preconditions.checkNotNull throws NullPointerException when obj is null, before the cast is
     * attempted. A second argument that is not a context then fails with ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Each block pairs a field name with a new AtProtobuf carrying its tag; reusing a tag
        // number would give two fields the same protobuf field number.
        FieldDescriptor.Builder fieldDescriptorFactorBuilder = FieldDescriptor.builder("detectorMode");
        AtProtobuf proto$builder = new AtProtobuf();
        proto$builder.tag(1);
        detectorModeKey = fieldDescriptorFactorBuilder.withProperty(proto$builder.build()).build();
        FieldDescriptor.Builder fieldDescriptorFactorBuilder2 = FieldDescriptor.builder("personDetectionMode");
        AtProtobuf proto$builder2 = new AtProtobuf();
        proto$builder2.tag(2);
        personDetectionModeKey = fieldDescriptorFactorBuilder2.withProperty(proto$builder2.build()).build();
        FieldDescriptor.Builder fieldDescriptorFactorBuilder3 = FieldDescriptor.builder("landmarkDetectionMode");
        AtProtobuf proto$builder3 = new AtProtobuf();
        proto$builder3.tag(3);
        landmarkDetectionModeKey = fieldDescriptorFactorBuilder3.withProperty(proto$builder3.build()).build();
        FieldDescriptor.Builder fieldDescriptorFactorBuilder4 = FieldDescriptor.builder("preferredHardwareConfigs");
        AtProtobuf proto$builder4 = new AtProtobuf();
        proto$builder4.tag(4);
        preferredHardwareConfigsKey = fieldDescriptorFactorBuilder4.withProperty(proto$builder4.build()).build();
        FieldDescriptor.Builder fieldDescriptorFactorBuilder5 = FieldDescriptor.builder("runConfig");
        AtProtobuf proto$builder5 = new AtProtobuf();
        proto$builder5.tag(5);
        runConfigKey = fieldDescriptorFactorBuilder5.withProperty(proto$builder5.build()).build();
    }
}
