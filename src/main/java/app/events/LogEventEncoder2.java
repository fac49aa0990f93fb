/*
 * A single shared Firebase ObjectEncoder describing three protobuf fields: language as tag 1,
 * durationMs as tag 2 and errorCode as tag 3. encode requires a non-null object and casts the
 * context to ObjectEncoderContext.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class LogEventEncoder2 implements ObjectEncoder {

  public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();

  // The field descriptors are built here but not kept.
  static {
    FieldDescriptor.Builder languageBuilder = FieldDescriptor.builder("language");
    AtProtobuf languageTag = new AtProtobuf();
    // The tag number is the protobuf field number the descriptor is bound to, and each field here
    // has its own.
    languageTag.tag(1);
    languageBuilder.withProperty(languageTag.build()).build();
    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    AtProtobuf durationMsTag = new AtProtobuf();
    durationMsTag.tag(2);
    durationMsBuilder.withProperty(durationMsTag.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(3);
    errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // Null input is rejected with NullPointerException before the cast is reached.
    Preconditions.checkNotNull(obj);
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    // Encoding always ends in a NullPointerException.
    throw null;
  }
}
