/*
 * Configures a Firebase encoder registry for barcode log events. configure maps each event and
 * value class to its ObjectEncoder, so when EVENT_ENCODER adds a nested object, the registry picks
 * that object's encoder by its class. The field helper builds every FieldDescriptor used here and
 * in the sibling encoders, attaching a protobuf tag to each.
 */
package app.events;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.proto.AtProtobuf;

/** Registers the encoders of a barcode log event and of each value it holds. */
public final class LogEventSchema implements Configurator {
  public static final LogEventSchema INSTANCE = new LogEventSchema();

  static final FieldDescriptor METADATA = field("systemInfo", 1);
  static final FieldDescriptor EVENT_NAME = field("eventName", 2);
  static final FieldDescriptor INFERENCE = field("onDeviceBarcodeDetectionLogEvent", 3);
  static final FieldDescriptor CLASSIFICATION = field("deviceType", 4);
  static final FieldDescriptor IMAGE_INFO = field("onDeviceBarcodeLoadLogEvent", 5);
  static final FieldDescriptor TIMING = field("sessionInfo", 6);
  static final FieldDescriptor ERROR_INFO = field("aggregatedOnDeviceBarcodeDetectionLogEvent", 7);

  static FieldDescriptor field(String name, int tag) {
    // For example, field("eventName", 2) yields a descriptor named eventName whose AtProtobuf
    // property carries tag 2.
    return FieldDescriptor.builder(name).withProperty(new AtProtobuf().tag(tag).build()).build();
  }

  /** Writes the seven slots of a built event under tags 1 to 7. */
  static final ObjectEncoder<LogEventImpl> EVENT_ENCODER =
      (event, context) ->
          context
              .add(METADATA, event.getMetadata())
              .add(EVENT_NAME, event.getOptions())
              .add(INFERENCE, event.getInference())
              .add(CLASSIFICATION, event.getClassification())
              .add(IMAGE_INFO, event.getImageInfo())
              .add(TIMING, event.getTiming())
              .add(ERROR_INFO, event.getErrorInfo());

  @Override
  public void configure(EncoderConfig<?> config) {
    // Each class that appears as a nested value needs an entry here; a value whose class has no
    // registered encoder cannot be encoded.
    config.registerEncoder(LogEventImpl.class, EVENT_ENCODER);
    config.registerEncoder(DetectionMetadata.class, AppInfoEncoder.instance);
    config.registerEncoder(DetectorResults.class, BarcodeLogEncoder.INSTANCE);
    config.registerEncoder(SettingsResult.class, InferenceStatsEncoder.instance);
    config.registerEncoder(ResultMetadata.class, InferenceCommonEncoder.INSTANCE);
    // SettingsRecord gets the separate KEY_ENCODER, while InferenceCommonEncoder.INSTANCE handles
    // ResultMetadata.
    config.registerEncoder(SettingsRecord.class, InferenceCommonEncoder.KEY_ENCODER);
    config.registerEncoder(TimingStats.class, LatencyStatsEncoder.INSTANCE);
    config.registerEncoder(ResultKey.class, ImageInfoEncoder2.INSTANCE);
    config.registerEncoder(ScanConfig.class, FormatEncoder.INSTANCE);
    config.registerEncoder(ScoreSummary.class, SessionInfoWriter.INSTANCE);
    config.registerEncoder(FloatSummary.class, BoundingBoxWriter.INSTANCE);
  }
}
