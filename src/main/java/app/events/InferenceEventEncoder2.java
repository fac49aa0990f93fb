package app.events;

import checks.ObjectChecks;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder that describes three fields: "inferenceCommonLogEvent" under tag 1,
 * "imageInfo" under tag 2 and "recognizerOptions" under tag 3.
 */
public final class InferenceEventEncoder2 implements ObjectEncoder {

  public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();

  // The field descriptors are built here but not kept.
  static {
    FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    FieldTagBuilder inferenceCommonLogEventTag = new FieldTagBuilder();
    inferenceCommonLogEventTag.tag(1);
    inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    FieldTagBuilder imageInfoTag = new FieldTagBuilder();
    imageInfoTag.tag(2);
    imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    FieldDescriptor.Builder recognizerOptionsBuilder = FieldDescriptor.builder("recognizerOptions");
    FieldTagBuilder recognizerOptionsTag = new FieldTagBuilder();
    recognizerOptionsTag.tag(3);
    recognizerOptionsBuilder.withProperty(recognizerOptionsTag.build()).build();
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
