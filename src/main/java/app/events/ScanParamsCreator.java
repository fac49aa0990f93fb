/*
 * Rebuilds ScanParams by reading fields up to the object's end offset, dispatching on each id and
 * passing the values to the ScanParams constructor in id order. Missing fields keep 0, false or
 * null. Unknown ids are skipped, and a repeated id keeps the last value read.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads ScanParams: ids 1 to 6 ints, 7 a boolean, 8 a string. */
public final class ScanParamsCreator implements Parcelable.Creator<ScanParams> {

  @Override
  public final ScanParams createFromParcel(Parcel parcel) {
    // validateObjectHeader returns the offset where this object ends, and the loop reads no
    // further than that offset.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int format = 0;
    int width = 0;
    int height = 0;
    int rotation = 0;
    int left = 0;
    int right = 0;
    boolean mirrored = false;
    String label = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          format = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          width = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          height = SafeParcelReader.readInt(parcel, header);
          break;
        case 4:
          rotation = SafeParcelReader.readInt(parcel, header);
          break;
        case 5:
          left = SafeParcelReader.readInt(parcel, header);
          break;
        case 6:
          right = SafeParcelReader.readInt(parcel, header);
          break;
        case 7:
          mirrored = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 8:
          label = SafeParcelReader.createString(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Fails when the position is not exactly at that offset, so a size mismatch surfaces here
    // rather than in the next object read from the parcel.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ScanParams(format, width, height, rotation, left, right, mirrored, label);
  }

  @Override
  public final ScanParams[] newArray(int size) {
    return new ScanParams[size];
  }
}
