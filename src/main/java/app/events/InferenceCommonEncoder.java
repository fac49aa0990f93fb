/*
 * Supplies two protobuf encoders built on the shared LogEventSchema.field helper. INSTANCE writes
 * a ResultMetadata's duration, error code and three flags. KEY_ENCODER writes five SettingsRecord
 * values. Both are registered in LogEventSchema.configure, which matches each encoder to objects
 * by class. Each add call returns the context, so a message's fields are written in a single
 * chain.
 */
package app.events;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encodes the common part of a detection event, a ResultMetadata, under tags 1 to 5; KEY_ENCODER
 * encodes the key of an aggregated detection event, a SettingsRecord.
 */
public final class InferenceCommonEncoder implements ObjectEncoder<ResultMetadata> {
  public static final InferenceCommonEncoder INSTANCE = new InferenceCommonEncoder();
  static final FieldDescriptor KEY_ERROR_CODE = LogEventSchema.field("errorCode", 1);
  static final FieldDescriptor KEY_COLD_CALL = LogEventSchema.field("isColdCall", 2);
  static final FieldDescriptor OPTIONS = LogEventSchema.field("options", 3);
  static final FieldDescriptor FORMATS = LogEventSchema.field("detectedBarcodeFormats", 4);
  static final FieldDescriptor VALUE_TYPES = LogEventSchema.field("detectedBarcodeValueTypes", 5);
  /**
   * Tags 1 to 5 here belong to the SettingsRecord message. They can reuse the numbers of the
   * ResultMetadata descriptors below without clashing, because each encoder writes its own
   * message.
   */
  public static final ObjectEncoder<SettingsRecord> KEY_ENCODER =
      (key, context) ->
          context
              .add(KEY_ERROR_CODE, key.getSource())
              .add(KEY_COLD_CALL, key.getEnabled())
              .add(OPTIONS, key.getFormat())
              .add(FORMATS, key.getPrimary())
              .add(VALUE_TYPES, key.getSecondary());
  static final FieldDescriptor DURATION = LogEventSchema.field("durationMs", 1);
  static final FieldDescriptor ERROR_CODE = LogEventSchema.field("errorCode", 2);
  static final FieldDescriptor COLD_CALL = LogEventSchema.field("isColdCall", 3);
  static final FieldDescriptor ON_BACKGROUND = LogEventSchema.field("autoManageModelOnBackground", 4);
  static final FieldDescriptor ON_LOW_MEMORY = LogEventSchema.field("autoManageModelOnLowMemory", 5);

  @Override
  public void encode(ResultMetadata value, ObjectEncoderContext context) throws IOException {
    // The duration is read directly from the timestampMs field, while the other four values come
    // through getters.
    context
        .add(DURATION, value.timestampMs)
        .add(ERROR_CODE, value.getTiming())
        .add(COLD_CALL, value.isCropped())
        .add(ON_BACKGROUND, value.isRotated())
        .add(ON_LOW_MEMORY, value.isMirrored());
  }
}
