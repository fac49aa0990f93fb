package app.metrics.encoders;

import app.checks.ValueChecks;
import app.encoding.FieldSpec;
import app.encoding.ValueEncoder;
import app.encoding.ValueEncoderContext;

/** Field descriptors for aggregated inference statistics. */
public final class InferenceStatsEncoder implements ValueEncoder {
  public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
  /**
   * Proto tag 1. Reusing or renumbering it alters how earlier proto payloads decode.
   */
  public static final FieldSpec logEventKeyOption;
  public static final FieldSpec eventCountOption;
  public static final FieldSpec inferenceDurationStatsOption;

  static {
    // Tags follow declaration order: logEventKey 1, eventCount 2, inferenceDurationStats 3. Each
    // must stay unique within this encoder.
    FieldSpec.Builder logEventKeyBuilder = FieldSpec.builder("logEventKey");
    ProtoFieldTagBuilder logEventKeyTag = new ProtoFieldTagBuilder();
    logEventKeyTag.setTag(1);
    logEventKeyOption = logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
    FieldSpec.Builder eventCountBuilder = FieldSpec.builder("eventCount");
    ProtoFieldTagBuilder eventCountTag = new ProtoFieldTagBuilder();
    eventCountTag.setTag(2);
    eventCountOption = eventCountBuilder.withProperty(eventCountTag.build()).build();
    FieldSpec.Builder inferenceDurationStatsBuilder = FieldSpec.builder("inferenceDurationStats");
    ProtoFieldTagBuilder inferenceDurationStatsTag = new ProtoFieldTagBuilder();
    inferenceDurationStatsTag.setTag(3);
    inferenceDurationStatsOption =
        inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    ValueChecks.check(obj);
    ValueEncoderContext context = (ValueEncoderContext) obj2;
    throw null;
  }
}
