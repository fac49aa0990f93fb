package app.events;

import app.nativelib.StringUtils;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import java.io.UnsupportedEncodingException;

/**
 * Serializes a log event as JSON or protobuf bytes.
 */
public final class LogEventWriter implements ScanResult {
  /**
   * These values are stored in mode and reported by getMode. toBytes picks its format from its own
   * argument, not from mode.
   */
  private static final int PROTO_MODE = 1;
  private static final int JSON_MODE = 0;

  public final LogEventBuilder logSink;
  public final int mode;

  public RequestBuilder encoderConfig = new RequestBuilder();

  public LogEventWriter(LogEventBuilder logSink, int mode) {
    this.logSink = logSink;
    // The returned instance is not kept.
    ModelRegistry.getInstance();
    this.mode = mode;
  }

  // The mode argument is ignored; the writer always uses PROTO_MODE.
  public static ScanResult createProtoWriter(LogEventBuilder logSink, int mode) {
    return new LogEventWriter(logSink, PROTO_MODE);
  }

  /**
   * Creates a writer in JSON mode for the given log sink.
   */
  public static ScanResult createJsonWriter(LogEventBuilder logSink) {
    return new LogEventWriter(logSink, JSON_MODE);
  }

  /**
   * Adds an event to the log sink.
   */
  @Override
  public final ScanResult addEvent(LogEvent eventMetrics) {
    // The event goes to the sink's options, and this writer is returned so calls can be chained.
    this.logSink.setOptions(eventMetrics);
    return this;
  }

  /**
   * Returns the source from the built event's metadata, or "NA" if there is none.
   */
  @Override
  public final String getLogSource() {
    String retValue = "NA";
    LogEventImpl logEvent = this.logSink.build();
    DetectionMetadata meta = logEvent.getMetadata();
    // An empty source also yields "NA" rather than an empty string.
    if (meta == null || StringUtils.isNullOrEmpty(meta.getSource())) {
      return retValue;
    }
    return (String) Preconditions.checkNotNull(meta.getSource());
  }

  /**
   * Encodes the built event as JSON when the first argument is 0, otherwise as protobuf.
   */
  @Override
  public final byte[] toBytes(int sampleRate, boolean asynchronous) {

    // sampleRate ^ 1 equals 1 only when sampleRate is 0. For example, 0^1=1 gives true, 1^1=0
    // gives false, and 3^1=2 gives false. So caching is on only for JSON output.
    encoderConfig.setCacheEnabled(1 == (sampleRate ^ 1));
    encoderConfig.setVerbose(Boolean.FALSE);

    // This overwrites the sink's metadata before either branch runs, so later getLogSource calls
    // see this metadata.
    DetectionMetadata metadata = encoderConfig.build();
    logSink.setMetadata(metadata);

    try {

      ModelRegistry.getInstance();

      if (sampleRate != 0) {
        EventRecord eventRecord = logSink.build();
        EncoderRegistry builder = new EncoderRegistry();
        LogEventSchema.INSTANCE.configure(builder);
        return builder.build().encode(eventRecord);
      } else {
        EventRecord eventRecord = logSink.build();
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder()
          .configureWith(LogEventSchema.INSTANCE)
          .ignoreNullValues(true);
        // Every Java platform must support UTF-8, so the catch below is not expected to run.
        return builder.build().encode(eventRecord).getBytes("utf-8");
      }
    } catch (UnsupportedEncodingException e) {
      throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
    }
  }

  @Override
  public final ScanResult setEncoderConfig(RequestBuilder encoderConfig) {
    // Later toBytes calls modify the passed config object itself.
    this.encoderConfig = encoderConfig;
    return this;
  }

  @Override
  public final int getMode() {
    return mode;
  }
}
