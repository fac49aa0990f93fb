/*
 * Defines the protobuf layout of a detection session event for the Firebase encoders library. Six
 * field descriptors are built once in the static initializer with tags 1 to 6:
 * inferenceCommonLogEvent, imageInfo, detectorOptions, loadDurationMs, sessionDurationMs and
 * sessionTotalInferenceDurationMs. One shared INSTANCE acts as the ObjectEncoder.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class SessionEventEncoder implements ObjectEncoder {
    /**
     * Single shared encoder; it has no instance fields, so one object serves every caller.
     */
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldDescriptor inferenceCommonLogEventField;
    public static final FieldDescriptor imageInfoField;
    public static final FieldDescriptor detectorOptionsField;
    /**
     * The three duration fields follow with tags 4, 5 and 6 in declaration order.
     */
    public static final FieldDescriptor loadDurationMsField;
    public static final FieldDescriptor sessionDurationMsField;
    public static final FieldDescriptor sessionTotalInferenceDurationMsField;

    static {
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        final AtProtobuf protoBuilder = new AtProtobuf();
        // The tag is the protobuf field number on the wire; each descriptor gets its own
        // AtProtobuf, so numbers never carry over between fields.
        protoBuilder.tag(1);
        final FieldDescriptor.Builder fieldDescriptorBuilder = builder;
        final AtProtobuf protoBuilder2 = protoBuilder;
        inferenceCommonLogEventField = fieldDescriptorBuilder.withProperty(protoBuilder2.build()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        final AtProtobuf protoBuilder3 = new AtProtobuf();
        protoBuilder3.tag(2);
        imageInfoField = builder2.withProperty(protoBuilder3.build()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder("detectorOptions");
        final AtProtobuf protoBuilder4 = new AtProtobuf();
        protoBuilder4.tag(3);
        detectorOptionsField = builder3.withProperty(protoBuilder4.build()).build();
        final FieldDescriptor.Builder builder4 = FieldDescriptor.builder("loadDurationMs");
        final AtProtobuf protoBuilder5 = new AtProtobuf();
        protoBuilder5.tag(4);
        // Renumbering any of these tags changes the encoded layout, and a message must never
        // repeat a tag.
        loadDurationMsField = builder4.withProperty(protoBuilder5.build()).build();
        final FieldDescriptor.Builder builder5 = FieldDescriptor.builder("sessionDurationMs");
        final AtProtobuf protoBuilder6 = new AtProtobuf();
        protoBuilder6.tag(5);
        sessionDurationMsField = builder5.withProperty(protoBuilder6.build()).build();
        final FieldDescriptor.Builder builder6 = FieldDescriptor.builder("sessionTotalInferenceDurationMs");
        final AtProtobuf protoBuilder7 = new AtProtobuf();
        protoBuilder7.tag(6);
        sessionTotalInferenceDurationMsField = builder6.withProperty(protoBuilder7.build()).build();
    }

    @Override
    public final void encode(final Object value, final Object context) {
        // A null value fails here with a NullPointerException before the context is cast.
        Preconditions.checkNotNull(value);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
