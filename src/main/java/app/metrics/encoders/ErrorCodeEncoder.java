package app.metrics.encoders;

import app.checks.ValueChecks;
import app.encoding.FieldSpec;
import app.encoding.ValueEncoder;
import app.encoding.ValueEncoderContext;

/** Field descriptors for options and error code. */
public final class ErrorCodeEncoder implements ValueEncoder {
  public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
  /**
   * Proto tag 1. Changing it alters the proto wire layout of every event that carries this
   * message.
   */
  public static final FieldSpec optionsOption;
  public static final FieldSpec errorCodeOption;

  static {
    // Tag order is options first (1), then errorCode (2). Keep both tags unique in this encoder.
    FieldSpec.Builder optionsBuilder = FieldSpec.builder("options");
    ProtoFieldTagBuilder optionsTag = new ProtoFieldTagBuilder();
    optionsTag.setTag(1);
    optionsOption = optionsBuilder.withProperty(optionsTag.build()).build();
    FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
    ProtoFieldTagBuilder errorCodeTag = new ProtoFieldTagBuilder();
    errorCodeTag.setTag(2);
    errorCodeOption = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    ValueChecks.check(obj);
    ValueEncoderContext context = (ValueEncoderContext) obj2;
    throw null;
  }
}
