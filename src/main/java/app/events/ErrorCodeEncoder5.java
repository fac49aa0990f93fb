package app.events;

import checks.ObjectChecks;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder that describes a single field, "errorCode", under tag 1.
 */
public final class ErrorCodeEncoder5 implements ObjectEncoder {

  public static final ErrorCodeEncoder5 INSTANCE = new ErrorCodeEncoder5();

  // The field descriptors are built here but not kept.
  static {
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    FieldTagBuilder errorCodeTag = new FieldTagBuilder();
    errorCodeTag.tag(1);
    errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // The object check runs before the cast, and a ctx that is not an ObjectEncoderContext throws
    // ClassCastException.
    ObjectChecks.check(obj);
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    // Encoding always ends in a NullPointerException.
    throw null;
  }
}
