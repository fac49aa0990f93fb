/*
 * Declares a stateless Firebase ObjectEncoder with four public field descriptors,
 * inferenceCommonLogEvent, imageInfo, detectorOptions and objectInfos, tagged as protobuf fields 1
 * to 4 in declaration order. The descriptors and the shared INSTANCE are created at class load and
 * never reassigned. encode rejects a null object through Preconditions.checkNotNull and casts its
 * second argument to ObjectEncoderContext.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceLogOptions implements ObjectEncoder {
    public static final InferenceLogOptions INSTANCE = new InferenceLogOptions();
    public static final FieldDescriptor inferenceCommonLogEventKey;
    public static final FieldDescriptor imageInfoKey;
    public static final FieldDescriptor detectorOptionsKey;
    public static final FieldDescriptor objectInfosKey;

    /**
     * A second argument of any type other than ObjectEncoderContext fails the cast with
     * ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // The same name gets different numbers in different messages: imageInfo is field 2 here
        // but field 3 in ColdCallLogOptions, so read tags against this class.
        FieldDescriptor.Builder fieldDescriptorFactorBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf proto$builder = new AtProtobuf();
        proto$builder.tag(1);
        inferenceCommonLogEventKey = fieldDescriptorFactorBuilder.withProperty(proto$builder.build()).build();
        FieldDescriptor.Builder fieldDescriptorFactorBuilder2 = FieldDescriptor.builder("imageInfo");
        AtProtobuf proto$builder2 = new AtProtobuf();
        proto$builder2.tag(2);
        imageInfoKey = fieldDescriptorFactorBuilder2.withProperty(proto$builder2.build()).build();
        FieldDescriptor.Builder fieldDescriptorFactorBuilder3 = FieldDescriptor.builder("detectorOptions");
        AtProtobuf proto$builder3 = new AtProtobuf();
        proto$builder3.tag(3);
        detectorOptionsKey = fieldDescriptorFactorBuilder3.withProperty(proto$builder3.build()).build();
        FieldDescriptor.Builder fieldDescriptorFactorBuilder4 = FieldDescriptor.builder("objectInfos");
        AtProtobuf proto$builder4 = new AtProtobuf();
        proto$builder4.tag(4);
        objectInfosKey = fieldDescriptorFactorBuilder4.withProperty(proto$builder4.build()).build();
    }
}
