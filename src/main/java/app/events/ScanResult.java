package app.events;

/** A log event being prepared for sending: its event, metadata and encoded bytes. */
public interface ScanResult {

  ScanResult addEvent(LogEvent event);

  String getLogSource();

  /** The event encoded as JSON for format 0, else as protobuf. */
  byte[] toBytes(int format, boolean asynchronous);

  ScanResult setEncoderConfig(RequestBuilder encoderConfig);

  int getMode();
}
