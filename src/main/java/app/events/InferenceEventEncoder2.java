/*
 * A single shared Firebase ObjectEncoder describing three protobuf fields: inferenceCommonLogEvent
 * as tag 1, imageInfo as tag 2 and recognizerOptions as tag 3. encode demands a non-null object
 * and casts the context to ObjectEncoderContext.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceEventEncoder2 implements ObjectEncoder {

  public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();

  // The field descriptors are built here but not kept.
  static {
    FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
    // Each AtProtobuf tag sets the protobuf field number that the named descriptor would be
    // written under.
    inferenceCommonLogEventTag.tag(1);
    inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    AtProtobuf imageInfoTag = new AtProtobuf();
    imageInfoTag.tag(2);
    imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    FieldDescriptor.Builder recognizerOptionsBuilder = FieldDescriptor.builder("recognizerOptions");
    AtProtobuf recognizerOptionsTag = new AtProtobuf();
    recognizerOptionsTag.tag(3);
    recognizerOptionsBuilder.withProperty(recognizerOptionsTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // A null object throws NullPointerException here, so the context is never cast in that case.
    Preconditions.checkNotNull(obj);
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    // Encoding always ends in a NullPointerException.
    throw null;
  }
}
