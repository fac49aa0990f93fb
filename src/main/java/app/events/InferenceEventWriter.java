package app.events;

import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import support.TypeChecks;

/**
 * An encoder declaring three field names, request, result and durationMs.
 */
public final class InferenceEventWriter implements ObjectEncoder {

  public static final InferenceEventWriter INSTANCE = new InferenceEventWriter();

  // The descriptors are built but not kept.
  static {
    // Tags 1 to 3 follow the order in which the names are listed.
    FieldDescriptorFactory.Builder requestBuilder = FieldDescriptorFactory.of("request");
    FieldTagBuilder requestTag = new FieldTagBuilder();
    requestTag.tag(1);
    requestBuilder.withTag(requestTag.build()).build();
    FieldDescriptorFactory.Builder resultBuilder = FieldDescriptorFactory.of("result");
    FieldTagBuilder resultTag = new FieldTagBuilder();
    resultTag.tag(2);
    resultBuilder.withTag(resultTag.build()).build();
    FieldDescriptorFactory.Builder durationMsBuilder = FieldDescriptorFactory.of("durationMs");
    FieldTagBuilder durationMsTag = new FieldTagBuilder();
    durationMsTag.tag(3);
    durationMsBuilder.withTag(durationMsTag.build()).build();
  }

  @Override
  public final void encode(Object object, Object context) {
    TypeChecks.check(object);
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
