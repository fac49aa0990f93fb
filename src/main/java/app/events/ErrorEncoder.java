/*
 * A shared Firebase ObjectEncoder instance that declares a single errorCode field with protobuf
 * tag 1; encode first requires a non-null object and then casts the context argument.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorEncoder implements ObjectEncoder {

  public static final ErrorEncoder INSTANCE = new ErrorEncoder();

  // The field descriptors are built here but not kept.
  static {
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(1);
    errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    Preconditions.checkNotNull(obj);
    // A context that is not an ObjectEncoderContext fails this cast with ClassCastException.
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    // Encoding always ends in a NullPointerException.
    throw null;
  }
}
