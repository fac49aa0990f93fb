/*
 * Rebuilds an IndexedFlagParcel by reading fields up to the object's end offset. A missing field
 * stays 0 or false, an unknown id is skipped, and a repeated id keeps the last value read.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads an IndexedFlagParcel: 1 the index, 2 the flag. */
public final class IndexedFlagParcelCreator implements Parcelable.Creator<IndexedFlagParcel> {

  @Override
  public final IndexedFlagParcel createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int index = 0;
    boolean enabled = false;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          index = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          enabled = SafeParcelReader.readBoolean(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Fails if reading did not stop exactly at the end offset that validateObjectHeader returned.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new IndexedFlagParcel(index, enabled);
  }

  @Override
  public final IndexedFlagParcel[] newArray(int size) {
    return new IndexedFlagParcel[size];
  }
}
