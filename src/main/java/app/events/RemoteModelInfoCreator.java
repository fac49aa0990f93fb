/*
 * Parcelable creator that rebuilds a ModelInfo from a safe-parcel object of up to fourteen
 * strings. Each string is matched by field id 1 to 14 and passed to the constructor in id order.
 * newArray supplies typed arrays for the Parcelable framework.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RemoteModelInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Returns the position where this object's data ends, so the loop below never reads into the
    // next object.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Any field the parcel does not contain stays null and is passed to ModelInfo as null.
    String field1 = null;
    String field2 = null;
    String field3 = null;
    String field4 = null;
    String field5 = null;
    String field6 = null;
    String field7 = null;
    String field8 = null;
    String field9 = null;
    String field10 = null;
    String field11 = null;
    String field12 = null;
    String field13 = null;
    String field14 = null;

    // Each header carries a field id and a size, so fields can arrive in any order and unknown
    // ones can be stepped over.
    while(parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          field1 = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          field2 = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          field3 = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          field4 = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          field5 = SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          field6 = SafeParcelReader.createString(parcel, header);
          break;
        case 7:
          field7 = SafeParcelReader.createString(parcel, header);
          break;
        case 8:
          field8 = SafeParcelReader.createString(parcel, header);
          break;
        case 9:
          field9 = SafeParcelReader.createString(parcel, header);
          break;
        case 10:
          field10 = SafeParcelReader.createString(parcel, header);
          break;
        case 11:
          field11 = SafeParcelReader.createString(parcel, header);
          break;
        case 12:
          field12 = SafeParcelReader.createString(parcel, header);
          break;
        case 13:
          field13 = SafeParcelReader.createString(parcel, header);
          break;
        case 14:
          field14 = SafeParcelReader.createString(parcel, header);
          break;
        // Ids outside 1 to 14 are skipped by their size, so extra fields do not break parsing.
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Throws a parse exception if reading did not stop exactly at end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Argument position must match the field id, with fieldN going in position N; swapping two
    // would silently store strings under the wrong ModelInfo parameters.
    return new ModelInfo(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns an array of nulls with the requested length.
    return new ModelInfo[size];
  }
}
