/*
 * Singleton Firebase ObjectEncoder tied to a one-field protobuf schema whose errorCode field
 * carries tag 1.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorCodeWriter implements ObjectEncoder {

  /**
   * The encoder has no instance fields, so this single instance can be shared by all callers.
   */
  public static final ErrorCodeWriter INSTANCE = new ErrorCodeWriter();

  // The descriptor is built but not kept.
  static {
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(1);
    errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object object, Object context) {
    // A null object is rejected here with a NullPointerException, before the context is cast.
    Preconditions.checkNotNull(object);
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
