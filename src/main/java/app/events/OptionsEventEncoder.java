package app.events;

import checks.ObjectChecks;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder that describes three fields: "options" under tag 1, "errorCode" under tag 2
 * and "durationMs" under tag 3.
 */
public final class OptionsEventEncoder implements ObjectEncoder {

  public static final OptionsEventEncoder INSTANCE = new OptionsEventEncoder();

  // The field descriptors are built here but not kept.
  static {
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    FieldTagBuilder optionsTag = new FieldTagBuilder();
    optionsTag.tag(1);
    optionsBuilder.withProperty(optionsTag.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    FieldTagBuilder errorCodeTag = new FieldTagBuilder();
    errorCodeTag.tag(2);
    errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    FieldTagBuilder durationMsTag = new FieldTagBuilder();
    durationMsTag.tag(3);
    durationMsBuilder.withProperty(durationMsTag.build()).build();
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
