/*
 * Defines protobuf field descriptors for logEventKey (1), eventCount (2) and
 * inferenceDurationStats (3), each built once at class initialization from a name and an
 * AtProtobuf tag, and provides a single shared ObjectEncoder INSTANCE. Its numbering is identical
 * to that of the other LogEventStats encoders. encode rejects null, casts its context and then
 * produces no output.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class LogEventStatsBackupEncoder implements ObjectEncoder {

    public static final LogEventStatsBackupEncoder INSTANCE = new LogEventStatsBackupEncoder();

    public static final FieldDescriptor logEventKeyDescriptor;

    public static final FieldDescriptor eventCountDescriptor;

    public static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // The builder name is what name-keyed encoders write; the protobuf encoder uses only the
        // tag attached below.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        AtProtobuf logEventKeyProperty = new AtProtobuf();
        logEventKeyProperty.tag(1);
        logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyProperty.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        AtProtobuf eventCountProperty = new AtProtobuf();
        eventCountProperty.tag(2);
        eventCountDescriptor = eventCountBuilder.withProperty(eventCountProperty.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        AtProtobuf inferenceDurationStatsProperty = new AtProtobuf();
        inferenceDurationStatsProperty.tag(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // checkNotNull throws NullPointerException on a null value, ahead of the cast.
        Preconditions.checkNotNull(value);
        // A null context passes this cast; any class other than ObjectEncoderContext throws
        // ClassCastException.
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
