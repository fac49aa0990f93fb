package app.metrics.encoders;

/** A vision event being prepared for sending. */
public interface EventEncoder {

  /** The event encoded as JSON for type 0, else as protobuf. */
  byte[] toBytes(int type, boolean compress);

  EventEncoder addEvent(EventKey eventKey);

  String getVersion();

  EventEncoder setEventMetadata(EventBuilder eventBuilder);
}
