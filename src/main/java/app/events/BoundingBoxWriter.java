package app.events;

import java.io.IOException;

import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Encodes a FloatSummary as five tagged fields. INSTANCE keeps no state between calls.
 */
public final class BoundingBoxWriter implements ObjectEncoder {

  public static final BoundingBoxWriter INSTANCE = new BoundingBoxWriter();

  public static final FieldDescriptorFactory X_MIN_FIELD;
  public static final FieldDescriptorFactory Y_MIN_FIELD;
  public static final FieldDescriptorFactory X_MAX_FIELD;
  public static final FieldDescriptorFactory Y_MAX_FIELD;
  public static final FieldDescriptorFactory CONFIDENCE_SCORE_FIELD;

  static {
    // Tags run 1 to 5 in declaration order, and each must stay unique within this encoder.
    FieldDescriptorFactory.Builder xMinBuilder = FieldDescriptorFactory.of("xMin");
    FieldTagBuilder xMinTag = new FieldTagBuilder();
    xMinTag.tag(1);
    X_MIN_FIELD = xMinBuilder.withTag(xMinTag.build()).build();
    FieldDescriptorFactory.Builder yMinBuilder = FieldDescriptorFactory.of("yMin");
    FieldTagBuilder yMinTag = new FieldTagBuilder();
    yMinTag.tag(2);
    Y_MIN_FIELD = yMinBuilder.withTag(yMinTag.build()).build();
    FieldDescriptorFactory.Builder xMaxBuilder = FieldDescriptorFactory.of("xMax");
    FieldTagBuilder xMaxTag = new FieldTagBuilder();
    xMaxTag.tag(3);
    X_MAX_FIELD = xMaxBuilder.withTag(xMaxTag.build()).build();
    FieldDescriptorFactory.Builder yMaxBuilder = FieldDescriptorFactory.of("yMax");
    FieldTagBuilder yMaxTag = new FieldTagBuilder();
    yMaxTag.tag(4);
    Y_MAX_FIELD = yMaxBuilder.withTag(yMaxTag.build()).build();
    FieldDescriptorFactory.Builder confidenceScoreBuilder = FieldDescriptorFactory.of("confidenceScore");
    FieldTagBuilder confidenceScoreTag = new FieldTagBuilder();
    confidenceScoreTag.tag(5);
    CONFIDENCE_SCORE_FIELD = confidenceScoreBuilder.withTag(confidenceScoreTag.build()).build();
  }

  @Override
  public final void encode(Object object, Object context) throws IOException {
    // A non-FloatSummary object, or a context that is not an ObjectEncoderContext, fails its cast
    // before anything is written.
    FloatSummary summary = (FloatSummary) object;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // encode declares IOException and does not catch it, so a failed add skips every later field.
    encoderContext.add(X_MIN_FIELD, summary.getMean());
    encoderContext.add(Y_MIN_FIELD, summary.getTotal());
    encoderContext.add(X_MAX_FIELD, summary.getMax());
    encoderContext.add(Y_MAX_FIELD, summary.getVariance());
    encoderContext.add(CONFIDENCE_SCORE_FIELD, summary.getMin());
  }
}
