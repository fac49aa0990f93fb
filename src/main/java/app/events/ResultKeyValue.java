/*
 * Lists the image formats a scan can report, numbered 0 to 5; getNumber gives the value the
 * encoders write.
 */
package app.events;

import com.google.firebase.encoders.json.NumberedEnum;
import com.google.firebase.encoders.proto.ProtoEnum;

/** The format of a scanned image. */
public enum ResultKeyValue implements NumberedEnum, ProtoEnum {
  UNKNOWN_FORMAT(0),
  NV16(1),
  NV21(2),
  YV12(3),
  YUV_420_888(4),
  BITMAP(5);

  private final int number;

  ResultKeyValue(int number) {
    this.number = number;
  }

  @Override
  public int getNumber() {
    return number;
  }
}
