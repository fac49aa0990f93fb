/*
 * Defines the protobuf layout of an inference log event for the Firebase encoders library. There
 * are five field descriptors (inferenceCommonLogEvent, options, modelInitializationMs,
 * confidenceThreshold and imageInfo), tagged 1 through 5 in that order. The static initializer
 * builds them once, and one shared INSTANCE is the ObjectEncoder that refers to them.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceEventEncoder implements ObjectEncoder {
    /**
     * Single shared encoder; it has no instance state, so concurrent callers can share it.
     */
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    public static final FieldDescriptor inferenceCommonLogEventField;
    public static final FieldDescriptor optionsField;
    public static final FieldDescriptor modelInitializationMsField;
    public static final FieldDescriptor confidenceThresholdField;
    public static final FieldDescriptor imageInfoField;

    static {
        // Each field gets its own AtProtobuf, so a tag set for one descriptor never carries over
        // to the next.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        final AtProtobuf protoBuilder = new AtProtobuf();
        // The tag is the protobuf field number written on the wire; changing it changes the
        // encoded format. Two descriptors in one message must not use the same tag.
        protoBuilder.tag(1);
        final FieldDescriptor.Builder fieldDescriptorBuilder = builder;
        final AtProtobuf protoBuilder2 = protoBuilder;
        // withProperty attaches the AtProtobuf annotation, and that annotation is how the proto
        // encoder learns this field's tag.
        inferenceCommonLogEventField = fieldDescriptorBuilder.withProperty(protoBuilder2.build()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        final AtProtobuf protoBuilder3 = new AtProtobuf();
        protoBuilder3.tag(2);
        optionsField = builder2.withProperty(protoBuilder3.build()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder("modelInitializationMs");
        final AtProtobuf protoBuilder4 = new AtProtobuf();
        protoBuilder4.tag(3);
        modelInitializationMsField = builder3.withProperty(protoBuilder4.build()).build();
        final FieldDescriptor.Builder builder4 = FieldDescriptor.builder("confidenceThreshold");
        final AtProtobuf protoBuilder5 = new AtProtobuf();
        protoBuilder5.tag(4);
        confidenceThresholdField = builder4.withProperty(protoBuilder5.build()).build();
        final FieldDescriptor.Builder builder5 = FieldDescriptor.builder("imageInfo");
        final AtProtobuf protoBuilder6 = new AtProtobuf();
        protoBuilder6.tag(5);
        imageInfoField = builder5.withProperty(protoBuilder6.build()).build();
    }

    @Override
    public final void encode(final Object value, final Object context) {
        // A null value is rejected with a NullPointerException before the context is cast.
        Preconditions.checkNotNull(value);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
