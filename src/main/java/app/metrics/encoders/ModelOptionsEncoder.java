package app.metrics.encoders;

import app.checks.ValueChecks;
import app.encoding.FieldSpec;
import app.encoding.ValueEncoder;
import app.encoding.ValueEncoderContext;

/** Field descriptors for model options. */
public final class ModelOptionsEncoder implements ValueEncoder {
  public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();
  /**
   * Each descriptor pairs a field name with a proto tag. Tags must stay unique within this
   * encoder, and changing one stops earlier proto payloads from decoding the same way.
   */
  public static final FieldSpec maxLabelsOption;
  public static final FieldSpec confidenceThresholdOption;
  public static final FieldSpec customLocalModelOptionsOption;

  static {
    // Tags 1, 2 and 3 follow declaration order: maxLabels, then confidenceThreshold, then
    // customLocalModelOptions.
    FieldSpec.Builder maxLabelsBuilder = FieldSpec.builder("maxLabels");
    ProtoFieldTagBuilder maxLabelsTag = new ProtoFieldTagBuilder();
    maxLabelsTag.setTag(1);
    maxLabelsOption = maxLabelsBuilder.withProperty(maxLabelsTag.build()).build();
    FieldSpec.Builder confidenceThresholdBuilder = FieldSpec.builder("confidenceThreshold");
    ProtoFieldTagBuilder confidenceThresholdTag = new ProtoFieldTagBuilder();
    confidenceThresholdTag.setTag(2);
    confidenceThresholdOption =
        confidenceThresholdBuilder.withProperty(confidenceThresholdTag.build()).build();
    FieldSpec.Builder customLocalModelOptionsBuilder = FieldSpec.builder("customLocalModelOptions");
    ProtoFieldTagBuilder customLocalModelOptionsTag = new ProtoFieldTagBuilder();
    customLocalModelOptionsTag.setTag(3);
    customLocalModelOptionsOption =
        customLocalModelOptionsBuilder.withProperty(customLocalModelOptionsTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    ValueChecks.check(obj);
    ValueEncoderContext context = (ValueEncoderContext) obj2;
    throw null;
  }
}
