/*
 * Declares three protobuf fields as static descriptors built at class load: logEventKey,
 * eventCount and inferenceDurationStats, with tags 1, 2 and 3. A stateless shared INSTANCE
 * implements ObjectEncoder.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceStatsDetailEncoder implements ObjectEncoder {
    /**
     * This is the single shared instance, and no instance fields exist.
     */
    public static final InferenceStatsDetailEncoder INSTANCE = new InferenceStatsDetailEncoder();
    public static final FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // Each field gets its own AtProtobuf so its tag is set independently, and tags must stay
        // unique.
        FieldDescriptor.Builder fieldDescriptor = FieldDescriptor.builder("logEventKey");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        logEventKeyDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("eventCount");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(2);
        eventCountDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("inferenceDurationStats");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(3);
        inferenceDurationStatsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value throws NullPointerException here.
        Preconditions.checkNotNull(obj);
        // obj2 must be an ObjectEncoderContext, or a ClassCastException follows.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
