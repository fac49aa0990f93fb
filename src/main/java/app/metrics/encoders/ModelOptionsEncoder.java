/*
 * Declares the protobuf field layout of model options for Firebase's encoder framework. It defines
 * three FieldDescriptors, maxLabels, confidenceThreshold and customLocalModelOptions, tagged 1, 2
 * and 3, each built once when the class initializes.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

/** Field descriptors for model options. */
public final class ModelOptionsEncoder implements ObjectEncoder {
  /**
   * The class has no instance fields, so one shared object is enough.
   */
  public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();
  public static final FieldDescriptor maxLabelsOption;
  public static final FieldDescriptor confidenceThresholdOption;
  public static final FieldDescriptor customLocalModelOptionsOption;

  static {
    // Every descriptor follows the same steps: name the field, attach an AtProtobuf property with
    // its tag, then build. The tag is the field number written on the wire, so renumbering a field
    // stops older encoded data from decoding into the same field.
    FieldDescriptor.Builder maxLabelsBuilder = FieldDescriptor.builder("maxLabels");
    AtProtobuf maxLabelsTag = new AtProtobuf();
    maxLabelsTag.tag(1);
    maxLabelsOption = maxLabelsBuilder.withProperty(maxLabelsTag.build()).build();
    FieldDescriptor.Builder confidenceThresholdBuilder = FieldDescriptor.builder("confidenceThreshold");
    AtProtobuf confidenceThresholdTag = new AtProtobuf();
    confidenceThresholdTag.tag(2);
    confidenceThresholdOption =
        confidenceThresholdBuilder.withProperty(confidenceThresholdTag.build()).build();
    FieldDescriptor.Builder customLocalModelOptionsBuilder = FieldDescriptor.builder("customLocalModelOptions");
    AtProtobuf customLocalModelOptionsTag = new AtProtobuf();
    customLocalModelOptionsTag.tag(3);
    customLocalModelOptionsOption =
        customLocalModelOptionsBuilder.withProperty(customLocalModelOptionsTag.build()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    Preconditions.checkNotNull(obj);
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}
