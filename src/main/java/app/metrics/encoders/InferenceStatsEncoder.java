/*
 * Declares the protobuf field layout of aggregated inference statistics for Firebase's encoder
 * framework. It defines three FieldDescriptors, logEventKey, eventCount and
 * inferenceDurationStats, with tags 1, 2 and 3. All three are built once during class
 * initialization.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

/** Field descriptors for aggregated inference statistics. */
public final class InferenceStatsEncoder implements ObjectEncoder {
  /**
   * The class has no instance fields, so one shared object serves all uses.
   */
  public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
  public static final FieldDescriptor logEventKeyOption;
  public static final FieldDescriptor eventCountOption;
  public static final FieldDescriptor inferenceDurationStatsOption;

  static {
    // Each field takes three steps: a named builder, an AtProtobuf property carrying its tag, and
    // the built descriptor. The tag is the field number written on the wire, so tags must stay
    // unique within this message and must not change.
    FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
    AtProtobuf logEventKeyTag = new AtProtobuf();
    logEventKeyTag.tag(1);
    logEventKeyOption = logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
    FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
    AtProtobuf eventCountTag = new AtProtobuf();
    eventCountTag.tag(2);
    eventCountOption = eventCountBuilder.withProperty(eventCountTag.build()).build();
    FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
    AtProtobuf inferenceDurationStatsTag = new AtProtobuf();
    inferenceDurationStatsTag.tag(3);
    inferenceDurationStatsOption =
        inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    Preconditions.checkNotNull(obj);
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}
