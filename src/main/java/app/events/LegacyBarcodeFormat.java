/*
 * Lists the barcode formats that scanner options can name, each with the number getNumber returns
 * for encoding. Unlike BarcodeFormat, it has no constant numbered 0.
 */
package app.events;

import com.google.firebase.encoders.json.NumberedEnum;
import com.google.firebase.encoders.proto.ProtoEnum;

/** The barcode formats of the scanner options. */
public enum LegacyBarcodeFormat implements NumberedEnum, ProtoEnum {
  CODE_128(1),
  CODE_39(2),
  CODE_93(3),
  CODABAR(4),
  DATA_MATRIX(5),
  EAN_13(6),
  EAN_8(7),
  ITF(8),
  QR_CODE(9),
  UPC_A(10),
  UPC_E(11),
  PDF417(12),
  AZTEC(13);

  private final int number;

  LegacyBarcodeFormat(int number) {
    this.number = number;
  }

  @Override
  public int getNumber() {
    return number;
  }
}
