/*
 * Turns an EventData under construction into bytes for a transport. Callers set the event key with
 * addEvent and the metadata with setEventMetadata, then call toBytes. toBytes stamps the metadata
 * flags onto the event and encodes it through EncoderConfig: as JSON for type 0 and as protobuf
 * for any other type.
 */
package app.metrics.encoders;

import java.io.UnsupportedEncodingException;

import app.events.EncoderRegistry;
import app.nativelib.StringUtils;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class LogEventEncoder implements EventEncoder {
  public final EventData event;
  public EventBuilder metadata;

  public LogEventEncoder(EventData event, int unused) {
    // Metadata starts as a fresh EventBuilder, so toBytes has a builder to stamp even if
    // setEventMetadata is never called.
    this.metadata = new EventBuilder();
    this.event = event;
    ProfilingConfig.getInstance();
  }

  public static EventEncoder create(EventData event) {
    return new LogEventEncoder(event, 0);
  }

  @Override
  public final String getVersion() {
    ModelInfo buildInfo = event.build().getModelInfo();
    // Returns the literal NA when there is no model info or its version is null or empty.
    if (buildInfo != null && !StringUtils.isNullOrEmpty(buildInfo.getVersion())) {
      return (String) Preconditions.checkNotNull(buildInfo.getVersion());
    }
    return "NA";
  }

  @Override
  public final EventEncoder addEvent(EventKey eventKey) {
    event.setEventKey(eventKey);
    return this;
  }

  @Override
  public final byte[] toBytes(int type, boolean compress) {
    // type ^ 1 equals 1 only when type is 0, so enabled is true only for JSON. For example, type 1
    // gives 0 and type 2 gives 3.
    metadata.setEnabled(1 == (type ^ 1));
    metadata.setLogged(Boolean.FALSE);
    // The metadata is attached before either branch calls event.build(), so both the JSON and the
    // proto output carry it.
    event.setMetadata(metadata.build());
    try {
      ProfilingConfig.getInstance();
      // Type 0 is encoded as JSON, any other type as proto.
      boolean isJson = type == 0;
      if (isJson) {
        EventPayload payload = event.build();
        return new JsonDataEncoderBuilder()
            .configureWith(EncoderConfig.INSTANCE)
            .ignoreNullValues(true)
            .build()
            .encode(payload)
            .getBytes("utf-8");
      }
      EventPayload payload = this.event.build();
      EncoderRegistry protoEncoder = new EncoderRegistry();
      EncoderConfig.INSTANCE.configure(protoEncoder);
      return protoEncoder.build().encode(payload);
    } catch (UnsupportedEncodingException e) {
      // The charset failure is rethrown as an unchecked exception, so toBytes declares no checked
      // exception.
      throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
    }
  }

  @Override
  public final EventEncoder setEventMetadata(EventBuilder eventBuilder) {
    this.metadata = eventBuilder;
    return this;
  }
}
