/*
 * Declares a three-field protobuf message as static FieldDescriptors built in the static block,
 * with logEventKey at tag 1, eventCount at tag 2 and inferenceDurationStats at tag 3, and exposes
 * one shared INSTANCE as the ObjectEncoder. LogEventStatsEncoder, LogEventStatsBackupEncoder,
 * LogEventStatsRetryEncoder and LogEventStatsThirdEncoder use the same names and tags. encode
 * writes none of the fields; it checks the value and casts the context.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class LogEventStatsAltEncoder implements ObjectEncoder {

    /**
     * Created before the descriptors are assigned, since static initializers run in textual order.
     */
    public static final LogEventStatsAltEncoder INSTANCE = new LogEventStatsAltEncoder();

    public static final FieldDescriptor logEventKeyDescriptor;

    public static final FieldDescriptor eventCountDescriptor;

    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        AtProtobuf logEventKeyProperty = new AtProtobuf();
        logEventKeyProperty.tag(1);
        logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyProperty.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        AtProtobuf eventCountProperty = new AtProtobuf();
        // Field number 2 becomes part of the key written for eventCount: (2 << 3) | wire type,
        // which is 16 plus the wire-type bits.
        eventCountProperty.tag(2);
        eventCountDescriptor = eventCountBuilder.withProperty(eventCountProperty.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf inferenceDurationStatsProperty = new AtProtobuf();
        inferenceDurationStatsProperty.tag(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.checkNotNull(value);
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
