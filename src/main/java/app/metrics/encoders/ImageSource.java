/*
 * Names where an input image came from, each with the number the encoders write. These numbers are
 * separate from ImageFormat's, so BITMAP is 4 here and 5 there.
 */
package app.metrics.encoders;

import com.google.firebase.encoders.json.NumberedEnum;
import com.google.firebase.encoders.proto.ProtoEnum;

/** Where an input image came from. */
public enum ImageSource implements NumberedEnum, ProtoEnum {
  ANDROID_MEDIA_IMAGE(0),
  FILEPATH(1),
  BYTEBUFFER(2),
  BYTEARRAY(3),
  BITMAP(4);

  private final int number;

  ImageSource(int number) {
    this.number = number;
  }

  @Override
  public int getNumber() {
    return number;
  }
}
