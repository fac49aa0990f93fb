package app.events;

import checks.ObjectChecks;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder that describes a single field, "errorCode", under tag 1.
 */
public final class ErrorEncoder implements ObjectEncoder {

  public static final ErrorEncoder INSTANCE = new ErrorEncoder();

  // The field descriptors are built here but not kept.
  static {
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    FieldTagBuilder errorCodeTag = new FieldTagBuilder();
    errorCodeTag.tag(1);
    errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    ObjectChecks.check(obj);
    // A ctx that is not an ObjectEncoderContext throws ClassCastException here.
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    // Encoding always ends in a NullPointerException.
    throw null;
  }
}
