package app.events;

import com.google.firebase.encoders.json.NumberedEnum;
import com.google.firebase.encoders.proto.ProtoEnum;

/** The error of a scan or model load; its value is the status logged for the call. */
public enum RetryPolicy implements NumberedEnum, ProtoEnum {
  NO_ERROR(0),
  UNKNOWN_ERROR(1),
  MODEL_NOT_DOWNLOADED(2);

  private final int value;

  RetryPolicy(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  @Override
  public int getNumber() {
    return value;
  }
}
