/*
 * A Firebase ObjectEncoder kept as one shared instance, describing a single field, errorCode, as
 * protobuf tag 1; encode rejects a null object, then casts the context to ObjectEncoderContext.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorCodeEncoder5 implements ObjectEncoder {

  public static final ErrorCodeEncoder5 INSTANCE = new ErrorCodeEncoder5();

  // The field descriptors are built here but not kept.
  static {
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(1);
    errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // A null object fails here with NullPointerException, before the context cast is tried.
    Preconditions.checkNotNull(obj);
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    // Encoding always ends in a NullPointerException.
    throw null;
  }
}
