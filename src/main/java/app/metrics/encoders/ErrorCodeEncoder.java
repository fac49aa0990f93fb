/*
 * Describes the fields of an error-code message for Firebase's encoder framework. It builds two
 * FieldDescriptors, options and errorCode, once in a static initializer, and keeps one shared
 * instance of the encoder.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

/** Field descriptors for options and error code. */
public final class ErrorCodeEncoder implements ObjectEncoder {
  /**
   * The class has no instance fields, so this one object can be shared by every caller.
   */
  public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
  public static final FieldDescriptor optionsOption;
  public static final FieldDescriptor errorCodeOption;

  static {
    // Each descriptor pairs a field name with an AtProtobuf property. The tag is the protobuf
    // field number written on the wire, so options is field 1 and errorCode is field 2, and
    // renumbering changes the encoded format.
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    AtProtobuf optionsTag = new AtProtobuf();
    optionsTag.tag(1);
    optionsOption = optionsBuilder.withProperty(optionsTag.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(2);
    errorCodeOption = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    Preconditions.checkNotNull(obj);
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}
