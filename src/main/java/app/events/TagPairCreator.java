/*
 * Rebuilds a pair of strings from a safe-parcel object: it walks the fields up to the end given by
 * the header, keeps ids 1 and 2 and skips the rest.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a TagPair: strings 1 and 2. */
public final class TagPairCreator implements Parcelable.Creator<TagPair> {

  @Override
  public final TagPair createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // A field that is absent from the parcel leaves its string null.
    String first = null;
    String second = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          first = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          second = SafeParcelReader.createString(parcel, header);
          break;
        // Unknown ids are skipped by their stored size, so a writer that adds extra fields still
        // parses.
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Checks that reading stopped exactly at the object's end; on a mismatch this throws instead
    // of returning a half-read pair.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new TagPair(first, second);
  }

  @Override
  public final TagPair[] newArray(int size) {
    return new TagPair[size];
  }
}
