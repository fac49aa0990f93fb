package app.events;

import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import support.TypeChecks;

/**
 * An encoder declaring one field, errorCode, with tag 1. The shared INSTANCE carries no per-call
 * state.
 */
public final class ErrorCodeWriter implements ObjectEncoder {

  public static final ErrorCodeWriter INSTANCE = new ErrorCodeWriter();

  // The descriptor is built but not kept.
  static {
    FieldDescriptorFactory.Builder errorCodeBuilder = FieldDescriptorFactory.of("errorCode");
    FieldTagBuilder errorCodeTag = new FieldTagBuilder();
    errorCodeTag.tag(1);
    errorCodeBuilder.withTag(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object object, Object context) {
    TypeChecks.check(object);
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
