/*
 * A single shared Firebase ObjectEncoder describing three protobuf fields: options as tag 1,
 * errorCode as tag 2 and durationMs as tag 3. encode requires a non-null object and casts the
 * context to ObjectEncoderContext.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class OptionsEventEncoder implements ObjectEncoder {

  public static final OptionsEventEncoder INSTANCE = new OptionsEventEncoder();

  // The field descriptors are built here but not kept.
  static {
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    AtProtobuf optionsTag = new AtProtobuf();
    optionsTag.tag(1);
    optionsBuilder.withProperty(optionsTag.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(2);
    errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    AtProtobuf durationMsTag = new AtProtobuf();
    // errorCode and durationMs are tags 2 and 3 here, unlike LogEventEncoder2, where they are 3
    // and 2.
    durationMsTag.tag(3);
    durationMsBuilder.withProperty(durationMsTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // Null input fails with NullPointerException before the cast.
    Preconditions.checkNotNull(obj);
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    // Encoding always ends in a NullPointerException.
    throw null;
  }
}
