/*
 * Names the barcode scanner's log event kinds, numbered 1 to 5. getNumber gives the value written
 * when an event's name is encoded.
 */
package app.events;

import com.google.firebase.encoders.json.NumberedEnum;
import com.google.firebase.encoders.proto.ProtoEnum;

/** The barcode scanner's log events. */
public enum LogEvent implements NumberedEnum, ProtoEnum {
  ON_DEVICE_BARCODE_CREATE(1),
  ON_DEVICE_BARCODE_CLOSE(2),
  ON_DEVICE_BARCODE_DETECT(3),
  ON_DEVICE_BARCODE_LOAD(4),
  AGGREGATED_ON_DEVICE_BARCODE_DETECTION(5);

  private final int number;

  LogEvent(int number) {
    this.number = number;
  }

  @Override
  public int getNumber() {
    return number;
  }
}
