/*
 * Singleton Firebase ObjectEncoder paired with a protobuf schema of three fields: request (tag 1),
 * result (tag 2) and durationMs (tag 3). Each descriptor comes from a FieldDescriptor builder that
 * attaches an AtProtobuf tag to the field name.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceEventWriter implements ObjectEncoder {

  /**
   * Holds no instance state, so every caller can share this one instance.
   */
  public static final InferenceEventWriter INSTANCE = new InferenceEventWriter();

  // The descriptors are built but not kept.
  static {
    FieldDescriptor.Builder requestBuilder = FieldDescriptor.builder("request");
    AtProtobuf requestTag = new AtProtobuf();
    requestTag.tag(1);
    requestBuilder.withProperty(requestTag.build()).build();
    FieldDescriptor.Builder resultBuilder = FieldDescriptor.builder("result");
    AtProtobuf resultTag = new AtProtobuf();
    resultTag.tag(2);
    resultBuilder.withProperty(resultTag.build()).build();
    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    AtProtobuf durationMsTag = new AtProtobuf();
    durationMsTag.tag(3);
    durationMsBuilder.withProperty(durationMsTag.build()).build();
  }

  @Override
  public final void encode(Object object, Object context) {
    // A null object is rejected here with a NullPointerException.
    Preconditions.checkNotNull(object);
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
