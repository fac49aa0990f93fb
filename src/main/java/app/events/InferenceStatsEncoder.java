/*
 * Turns a SettingsResult into three tagged protobuf fields for the Firebase encoders framework and
 * writes them in tag order through the ObjectEncoderContext it is given.
 */
package app.events;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Encodes a SettingsResult as three fields: settings under logEventKey (tag 1), the sample count
 * (status) under eventCount (tag 2) and the latency figures (count) under inferenceDurationStats
 * (tag 3).
 */
public final class InferenceStatsEncoder implements ObjectEncoder {
    /**
     * Created before the static block sets the descriptors; this order does no harm, because
     * nothing reads the descriptors until encode runs after class initialization.
     */
    public static final InferenceStatsEncoder instance = new InferenceStatsEncoder();
    public static final FieldDescriptor logEventKeyField;
    public static final FieldDescriptor eventCountField;
    public static final FieldDescriptor inferenceDurationStatsField;

    static {
        // Tags 1, 2 and 3 must stay unique within this message, since protobuf output identifies
        // each value by its tag, not by its name.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        AtProtobuf logEventKeyTag = new AtProtobuf();
        logEventKeyTag.tag(1);
        logEventKeyField = logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        AtProtobuf eventCountTag = new AtProtobuf();
        eventCountTag.tag(2);
        eventCountField = eventCountBuilder.withProperty(eventCountTag.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf inferenceDurationStatsTag = new AtProtobuf();
        inferenceDurationStatsTag.tag(3);
        inferenceDurationStatsField = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsTag.build()).build();
    }

    @Override
    public final void encode(Object info, Object target) throws IOException {
        // The cast throws ClassCastException when this encoder is registered for any type other
        // than SettingsResult.
        SettingsResult stats = (SettingsResult) info;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // Each getter's result is passed on unchecked, so how a null is handled is left to the
        // context.
        context.add(logEventKeyField, stats.getSettings());
        context.add(eventCountField, stats.getStatus());
        context.add(inferenceDurationStatsField, stats.getCount());
    }
}
