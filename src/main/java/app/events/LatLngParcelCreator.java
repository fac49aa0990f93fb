/*
 * Rebuilds a LatLngParcel by reading fields up to the object's end offset. A missing coordinate
 * stays 0.0, an unknown id is skipped, and a repeated id keeps the last value read.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a LatLngParcel: 1 the latitude, 2 the longitude. */
public final class LatLngParcelCreator implements Parcelable.Creator<LatLngParcel> {

  @Override
  public final LatLngParcel createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    double latitude = 0;
    double longitude = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          latitude = SafeParcelReader.readDouble(parcel, header);
          break;
        case 2:
          longitude = SafeParcelReader.readDouble(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Throws when the read position is not exactly at the end offset, which catches a size
    // mismatch between writer and reader.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new LatLngParcel(latitude, longitude);
  }

  @Override
  public final LatLngParcel[] newArray(int size) {
    return new LatLngParcel[size];
  }
}
