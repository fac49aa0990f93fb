package app.events;

import java.io.IOException;

import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Encodes a ScoreSummary as six tagged fields. INSTANCE keeps no state between calls, so one
 * shared encoder serves every call.
 */
public final class SessionInfoWriter implements ObjectEncoder {

  public static final SessionInfoWriter INSTANCE = new SessionInfoWriter();

  public static final FieldDescriptorFactory APP_NAME_FIELD;
  public static final FieldDescriptorFactory SESSION_ID_FIELD;
  public static final FieldDescriptorFactory START_ZOOM_LEVEL_FIELD;
  public static final FieldDescriptorFactory END_ZOOM_LEVEL_FIELD;
  public static final FieldDescriptorFactory DURATION_MS_FIELD;
  public static final FieldDescriptorFactory PREDICTED_AREA_FIELD;

  static {
    // Tags 1 to 6 are given in declaration order, and each must stay unique within this encoder.
    FieldDescriptorFactory.Builder appNameBuilder = FieldDescriptorFactory.of("appName");
    FieldTagBuilder appNameTag = new FieldTagBuilder();
    appNameTag.tag(1);
    APP_NAME_FIELD = appNameBuilder.withTag(appNameTag.build()).build();
    FieldDescriptorFactory.Builder sessionIdBuilder = FieldDescriptorFactory.of("sessionId");
    FieldTagBuilder sessionIdTag = new FieldTagBuilder();
    sessionIdTag.tag(2);
    SESSION_ID_FIELD = sessionIdBuilder.withTag(sessionIdTag.build()).build();
    FieldDescriptorFactory.Builder startZoomLevelBuilder = FieldDescriptorFactory.of("startZoomLevel");
    FieldTagBuilder startZoomLevelTag = new FieldTagBuilder();
    startZoomLevelTag.tag(3);
    START_ZOOM_LEVEL_FIELD = startZoomLevelBuilder.withTag(startZoomLevelTag.build()).build();
    FieldDescriptorFactory.Builder endZoomLevelBuilder = FieldDescriptorFactory.of("endZoomLevel");
    FieldTagBuilder endZoomLevelTag = new FieldTagBuilder();
    endZoomLevelTag.tag(4);
    END_ZOOM_LEVEL_FIELD = endZoomLevelBuilder.withTag(endZoomLevelTag.build()).build();
    FieldDescriptorFactory.Builder durationMsBuilder = FieldDescriptorFactory.of("durationMs");
    FieldTagBuilder durationMsTag = new FieldTagBuilder();
    durationMsTag.tag(5);
    DURATION_MS_FIELD = durationMsBuilder.withTag(durationMsTag.build()).build();
    FieldDescriptorFactory.Builder predictedAreaBuilder = FieldDescriptorFactory.of("predictedArea");
    FieldTagBuilder predictedAreaTag = new FieldTagBuilder();
    predictedAreaTag.tag(6);
    PREDICTED_AREA_FIELD = predictedAreaBuilder.withTag(predictedAreaTag.build()).build();
  }

  @Override
  public final void encode(Object object, Object context) throws IOException {
    // Both casts throw ClassCastException on any other type before any field is added.
    ScoreSummary summary = (ScoreSummary) object;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // Fields are added in tag order, 1 through 6. An IOException from any add stops the remaining
    // adds.
    encoderContext.add(APP_NAME_FIELD, summary.getUnit());
    encoderContext.add(SESSION_ID_FIELD, summary.getLabel());
    encoderContext.add(START_ZOOM_LEVEL_FIELD, summary.getMax());
    encoderContext.add(END_ZOOM_LEVEL_FIELD, summary.getMin());
    encoderContext.add(DURATION_MS_FIELD, summary.getCount());
    encoderContext.add(PREDICTED_AREA_FIELD, summary.getStatus());
  }
}
