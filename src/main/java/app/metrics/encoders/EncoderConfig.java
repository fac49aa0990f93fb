/*
 * Registers Firebase encoders for the vision event and for the three kinds of value it nests, so
 * an encoder built with this configurator can write an EventPayload as JSON or as protobuf. Each
 * encoder pairs a field descriptor, which carries a name and a protobuf tag, with a value read
 * from the object. Nested objects are written by the encoder registered for their class.
 */
package app.metrics.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.proto.AtProtobuf;

/** Registers the encoders of a vision event and of each value it holds. */
public final class EncoderConfig implements Configurator {
  public static final EncoderConfig INSTANCE = new EncoderConfig();

  static FieldDescriptor field(String name, int tag) {
    // The name becomes the JSON key and the tag becomes the protobuf field number.
    return FieldDescriptor.builder(name).withProperty(new AtProtobuf().tag(tag).build()).build();
  }

  static final FieldDescriptor EVENT_NAME = field("eventName", 1);
  static final FieldDescriptor SYSTEM_INFO = field("systemInfo", 2);
  static final FieldDescriptor IMAGE_INFO = field("inputImageConstructionLogEvent", 3);
  static final FieldDescriptor MODEL_INFO = field("modelInfo", 4);

  /**
   * Entry i here pairs with entry i of the values array in SYSTEM_ENCODER, so both must keep the
   * same order and the same length.
   */
  static final FieldDescriptor[] SYSTEM_FIELDS = {
    field("count", 1), field("tag", 2), field("items", 3), field("logged", 4), field("cacheable", 5), field("enabled", 6),
    field("rank", 7), field("name", 8), field("displayName", 9), field("category", 10), field("label", 11)
  };

  /**
   * Paired by position with the values array in IMAGE_ENCODER, in the same way as SYSTEM_FIELDS.
   */
  static final FieldDescriptor[] IMAGE_FIELDS = {
    field("imageFormat", 1), field("imageSource", 2), field("elapsedMillis", 3), field("width", 4),
    field("height", 5), field("rotation", 6), field("format", 7)
  };

  /**
   * Writes the four parts under tags 1 to 4; the system info, image result and model are objects,
   * so the encoders registered below write them.
   */
  static final ObjectEncoder<EventPayload> EVENT_ENCODER =
      (event, context) ->
          context
              .add(EVENT_NAME, event.getEventKey())
              .add(SYSTEM_INFO, event.getMetadata())
              .add(IMAGE_INFO, event.getDetectionResult())
              .add(MODEL_INFO, event.getModelInfo());

  static final ObjectEncoder<LogEvent> SYSTEM_ENCODER =
      (info, context) -> {
        // For example, values[2] is getItems() and goes under SYSTEM_FIELDS[2], named items with
        // tag 3.
        Object[] values = {
          info.getCount(), info.getTag(), info.getItems(), info.getLogged(), info.getCacheable(), info.getEnabled(),
          info.getRank(), info.getName(), info.getDisplayName(), info.getCategory(), info.getLabel()
        };
        for (int i = 0; i < values.length; i++) {
          context.add(SYSTEM_FIELDS[i], values[i]);
        }
      };

  static final ObjectEncoder<DetectionResult> IMAGE_ENCODER =
      (result, context) -> {
        // By position, result.imageInfo is written as imageFormat with tag 1, and
        // result.detectionOptions as imageSource with tag 2.
        Object[] values = {
          result.imageInfo, result.detectionOptions, result.elapsedMillis, result.width, result.height, result.rotation, result.format
        };
        for (int i = 0; i < values.length; i++) {
          context.add(IMAGE_FIELDS[i], values[i]);
        }
      };

  static final ObjectEncoder<ModelInfo> MODEL_ENCODER =
      (model, context) -> context.add(field("version", 1), model.getVersion());

  @Override
  public void configure(com.google.firebase.encoders.config.EncoderConfig<?> config) {
    // Each registration is keyed by class; an object of a class not registered here gets no
    // encoder from this configurator.
    config.registerEncoder(EventPayload.class, EVENT_ENCODER);
    config.registerEncoder(LogEvent.class, SYSTEM_ENCODER);
    config.registerEncoder(DetectionResult.class, IMAGE_ENCODER);
    config.registerEncoder(ModelInfo.class, MODEL_ENCODER);
  }
}
