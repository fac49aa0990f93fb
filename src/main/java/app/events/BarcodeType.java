/*
 * Lists the value types a scanned barcode can carry, each bound to the number that getNumber
 * returns. The encoders write that number, so changing a constant's number changes what is logged
 * for it.
 */
package app.events;

import com.google.firebase.encoders.json.NumberedEnum;
import com.google.firebase.encoders.proto.ProtoEnum;

/** The value types of a scanned barcode. */
public enum BarcodeType implements NumberedEnum, ProtoEnum {
  TYPE_UNKNOWN(0),
  TYPE_CONTACT_INFO(1),
  TYPE_EMAIL(2),
  TYPE_ISBN(3),
  TYPE_PHONE(4),
  TYPE_PRODUCT(5),
  TYPE_SMS(6),
  TYPE_TEXT(7),
  TYPE_URL(8),
  TYPE_WIFI(9),
  TYPE_GEO(10),
  TYPE_CALENDAR_EVENT(11),
  TYPE_DRIVER_LICENSE(12);

  private final int number;

  BarcodeType(int number) {
    this.number = number;
  }

  @Override
  public int getNumber() {
    return number;
  }
}
