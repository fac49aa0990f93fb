/*
 * Names the vision events; each constant carries the number that the JSON and protobuf encoders
 * write in its place.
 */
package app.metrics.encoders;

import com.google.firebase.encoders.json.NumberedEnum;
import com.google.firebase.encoders.proto.ProtoEnum;

/** The vision events. */
public enum EventKey implements NumberedEnum, ProtoEnum {
  INPUT_IMAGE_CONSTRUCTION(1);

  private final int number;

  EventKey(int number) {
    this.number = number;
  }

  @Override
  public int getNumber() {
    return number;
  }
}
