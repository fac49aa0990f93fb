package app.events;

import checks.ObjectChecks;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder that describes three fields: "language" under tag 1, "durationMs" under tag 2
 * and "errorCode" under tag 3.
 */
public final class LogEventEncoder2 implements ObjectEncoder {

  public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();

  // The field descriptors are built here but not kept.
  static {
    FieldDescriptor.Builder languageBuilder = FieldDescriptor.builder("language");
    FieldTagBuilder languageTag = new FieldTagBuilder();
    languageTag.tag(1);
    languageBuilder.withProperty(languageTag.build()).build();
    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    FieldTagBuilder durationMsTag = new FieldTagBuilder();
    durationMsTag.tag(2);
    durationMsBuilder.withProperty(durationMsTag.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    FieldTagBuilder errorCodeTag = new FieldTagBuilder();
    errorCodeTag.tag(3);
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
