/*
 * Names input image formats, each with the number the JSON and protobuf encoders write for it,
 * with UNKNOWN_FORMAT as 0.
 */
package app.metrics.encoders;

import com.google.firebase.encoders.json.NumberedEnum;
import com.google.firebase.encoders.proto.ProtoEnum;

/** The format of an input image. */
public enum ImageFormat implements NumberedEnum, ProtoEnum {
  UNKNOWN_FORMAT(0),
  NV16(1),
  NV21(2),
  YV12(3),
  YUV_420_888(4),
  BITMAP(5);

  private final int number;

  ImageFormat(int number) {
    this.number = number;
  }

  @Override
  public int getNumber() {
    return number;
  }
}
