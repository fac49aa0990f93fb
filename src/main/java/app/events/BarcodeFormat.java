/*
 * Lists the barcode formats a scan can report. Each constant carries the fixed number that
 * getNumber returns, and the JSON and protobuf encoders write that number in place of the
 * constant's name.
 */
package app.events;

import com.google.firebase.encoders.json.NumberedEnum;
import com.google.firebase.encoders.proto.ProtoEnum;

/** The barcode formats that a scan reports. */
public enum BarcodeFormat implements NumberedEnum, ProtoEnum {
  FORMAT_UNKNOWN(0),
  FORMAT_CODE_128(1),
  FORMAT_CODE_39(2),
  FORMAT_CODE_93(3),
  FORMAT_CODABAR(4),
  FORMAT_DATA_MATRIX(5),
  FORMAT_EAN_13(6),
  FORMAT_EAN_8(7),
  FORMAT_ITF(8),
  FORMAT_QR_CODE(9),
  FORMAT_UPC_A(10),
  FORMAT_UPC_E(11),
  FORMAT_PDF417(12),
  FORMAT_AZTEC(13);

  private final int number;

  BarcodeFormat(int number) {
    this.number = number;
  }

  @Override
  public int getNumber() {
    return number;
  }
}
