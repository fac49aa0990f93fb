/*
 * Firebase ObjectEncoder that turns a ScoreSummary into a six-field protobuf message. The static
 * block pairs each descriptor name with an AtProtobuf tag from 1 to 6. encode adds six summary
 * values under those descriptors in tag order. INSTANCE is a shared singleton, since the encoder
 * holds no per-call state.
 */
package app.events;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class SessionInfoWriter implements ObjectEncoder {

  public static final SessionInfoWriter INSTANCE = new SessionInfoWriter();

  public static final FieldDescriptor APP_NAME_FIELD;
  public static final FieldDescriptor SESSION_ID_FIELD;
  public static final FieldDescriptor START_ZOOM_LEVEL_FIELD;
  public static final FieldDescriptor END_ZOOM_LEVEL_FIELD;
  public static final FieldDescriptor DURATION_MS_FIELD;
  public static final FieldDescriptor PREDICTED_AREA_FIELD;

  static {
    // Tags 1 to 6 define the wire layout; changing or reusing one alters how data already stored
    // or sent will decode.
    FieldDescriptor.Builder appNameBuilder = FieldDescriptor.builder("appName");
    AtProtobuf appNameTag = new AtProtobuf();
    appNameTag.tag(1);
    APP_NAME_FIELD = appNameBuilder.withProperty(appNameTag.build()).build();
    FieldDescriptor.Builder sessionIdBuilder = FieldDescriptor.builder("sessionId");
    AtProtobuf sessionIdTag = new AtProtobuf();
    sessionIdTag.tag(2);
    SESSION_ID_FIELD = sessionIdBuilder.withProperty(sessionIdTag.build()).build();
    FieldDescriptor.Builder startZoomLevelBuilder = FieldDescriptor.builder("startZoomLevel");
    AtProtobuf startZoomLevelTag = new AtProtobuf();
    startZoomLevelTag.tag(3);
    START_ZOOM_LEVEL_FIELD = startZoomLevelBuilder.withProperty(startZoomLevelTag.build()).build();
    FieldDescriptor.Builder endZoomLevelBuilder = FieldDescriptor.builder("endZoomLevel");
    AtProtobuf endZoomLevelTag = new AtProtobuf();
    endZoomLevelTag.tag(4);
    END_ZOOM_LEVEL_FIELD = endZoomLevelBuilder.withProperty(endZoomLevelTag.build()).build();
    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    AtProtobuf durationMsTag = new AtProtobuf();
    durationMsTag.tag(5);
    DURATION_MS_FIELD = durationMsBuilder.withProperty(durationMsTag.build()).build();
    FieldDescriptor.Builder predictedAreaBuilder = FieldDescriptor.builder("predictedArea");
    AtProtobuf predictedAreaTag = new AtProtobuf();
    predictedAreaTag.tag(6);
    PREDICTED_AREA_FIELD = predictedAreaBuilder.withProperty(predictedAreaTag.build()).build();
  }

  @Override
  public final void encode(Object object, Object context) throws IOException {
    // Any object that is not a ScoreSummary fails this cast with a ClassCastException.
    ScoreSummary summary = (ScoreSummary) object;
    // The context is cast without a check, so encode relies on being handed an
    // ObjectEncoderContext.
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // Values go by tag, not by descriptor name: appName (1) gets the unit, sessionId (2) the
    // label, startZoomLevel (3) the max, endZoomLevel (4) the min, durationMs (5) the count and
    // predictedArea (6) the status.
    encoderContext.add(APP_NAME_FIELD, summary.getUnit());
    encoderContext.add(SESSION_ID_FIELD, summary.getLabel());
    encoderContext.add(START_ZOOM_LEVEL_FIELD, summary.getMax());
    encoderContext.add(END_ZOOM_LEVEL_FIELD, summary.getMin());
    encoderContext.add(DURATION_MS_FIELD, summary.getCount());
    encoderContext.add(PREDICTED_AREA_FIELD, summary.getStatus());
  }
}
