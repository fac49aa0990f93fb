/*
 * Firebase ObjectEncoder that writes a FloatSummary as a five-field protobuf message. The static
 * block builds one FieldDescriptor per field, pairing a name with an AtProtobuf tag. encode then
 * reads five statistics from the summary and adds each one under its descriptor. The shared
 * INSTANCE holds no per-call state, so one object can serve every encoding.
 */
package app.events;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class BoundingBoxWriter implements ObjectEncoder {

  public static final BoundingBoxWriter INSTANCE = new BoundingBoxWriter();

  public static final FieldDescriptor X_MIN_FIELD;
  public static final FieldDescriptor Y_MIN_FIELD;
  public static final FieldDescriptor X_MAX_FIELD;
  public static final FieldDescriptor Y_MAX_FIELD;
  public static final FieldDescriptor CONFIDENCE_SCORE_FIELD;

  static {
    // Tags 1 to 5 are each field's wire identity; renumbering one makes earlier encoded data
    // decode into the wrong field.
    FieldDescriptor.Builder xMinBuilder = FieldDescriptor.builder("xMin");
    AtProtobuf xMinTag = new AtProtobuf();
    xMinTag.tag(1);
    X_MIN_FIELD = xMinBuilder.withProperty(xMinTag.build()).build();
    FieldDescriptor.Builder yMinBuilder = FieldDescriptor.builder("yMin");
    AtProtobuf yMinTag = new AtProtobuf();
    yMinTag.tag(2);
    Y_MIN_FIELD = yMinBuilder.withProperty(yMinTag.build()).build();
    FieldDescriptor.Builder xMaxBuilder = FieldDescriptor.builder("xMax");
    AtProtobuf xMaxTag = new AtProtobuf();
    xMaxTag.tag(3);
    X_MAX_FIELD = xMaxBuilder.withProperty(xMaxTag.build()).build();
    FieldDescriptor.Builder yMaxBuilder = FieldDescriptor.builder("yMax");
    AtProtobuf yMaxTag = new AtProtobuf();
    yMaxTag.tag(4);
    Y_MAX_FIELD = yMaxBuilder.withProperty(yMaxTag.build()).build();
    FieldDescriptor.Builder confidenceScoreBuilder = FieldDescriptor.builder("confidenceScore");
    AtProtobuf confidenceScoreTag = new AtProtobuf();
    confidenceScoreTag.tag(5);
    CONFIDENCE_SCORE_FIELD = confidenceScoreBuilder.withProperty(confidenceScoreTag.build()).build();
  }

  @Override
  public final void encode(Object object, Object context) throws IOException {
    // Anything other than a FloatSummary fails this cast with a ClassCastException.
    FloatSummary summary = (FloatSummary) object;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // Values follow the getters, not the descriptor names: xMin (1) gets the mean, yMin (2) the
    // total, xMax (3) the max, yMax (4) the variance and confidenceScore (5) the min.
    encoderContext.add(X_MIN_FIELD, summary.getMean());
    encoderContext.add(Y_MIN_FIELD, summary.getTotal());
    encoderContext.add(X_MAX_FIELD, summary.getMax());
    encoderContext.add(Y_MAX_FIELD, summary.getVariance());
    encoderContext.add(CONFIDENCE_SCORE_FIELD, summary.getMin());
  }
}
