/*
 * Describes three protobuf fields of an event-statistics record: logEventKey at tag 1, eventCount
 * at tag 2 and inferenceDurationStats at tag 3, built once in a static block at class
 * initialization. encode null-checks the value and casts its second argument to
 * ObjectEncoderContext.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceStatsEncoderB implements ObjectEncoder {
    /**
     * Shared instance, created during class initialization.
     */
    public static final InferenceStatsEncoderB INSTANCE = new InferenceStatsEncoderB();
    static {
        // Each AtProtobuf tag sets the protobuf field number for the named field, so logEventKey
        // is written as field 1.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("logEventKey");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(1);
        builder1.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("eventCount");
        AtProtobuf builder4 = new AtProtobuf();
        builder4.tag(2);
        builder3.withProperty(builder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf builder6 = new AtProtobuf();
        builder6.tag(3);
        builder5.withProperty(builder6.build()).build();
    }
    @Override
    public final void encode(Object object, Object contextObject) {
        // A null value raises NullPointerException here, before the cast below.
        Preconditions.checkNotNull(object);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        // Always fails; this encoder is a stub.
        throw null;
    }
}
