/*
 * Rebuilds a TextRecord from a SafeParcel-formatted Parcel holding up to fourteen string fields.
 * createFromParcel reads the object header to find where the object ends, reads each field header
 * in turn and stores the string by its field id. It then checks that the end was reached exactly
 * and passes the fourteen strings to the TextRecord constructor in order.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FourteenStringCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    String s1 = null; String s2 = null; String s3 = null; String s4 = null;
    String s5 = null; String s6 = null; String s7 = null; String s8 = null;
    String s9 = null; String s10 = null; String s11 = null; String s12 = null;
    String s13 = null; String s14 = null;
    while (in.dataPosition() < end) {
      int prop = SafeParcelReader.readHeader(in);
      // Field ids run from 2 to 15, and field id n lands in s(n-1), so id 9 becomes the eighth
      // constructor argument; a field absent from the parcel leaves its string null, and any other
      // id is skipped.
      switch (SafeParcelReader.getFieldId(prop)) {
        case 9: s8 = SafeParcelReader.createString(in, prop); break;
        case 10: s9 = SafeParcelReader.createString(in, prop); break;
        case 11: s10 = SafeParcelReader.createString(in, prop); break;
        case 12: s11 = SafeParcelReader.createString(in, prop); break;
        case 13: s12 = SafeParcelReader.createString(in, prop); break;
        case 14: s13 = SafeParcelReader.createString(in, prop); break;
        case 15: s14 = SafeParcelReader.createString(in, prop); break;
        case 2: s1 = SafeParcelReader.createString(in, prop); break;
        case 3: s2 = SafeParcelReader.createString(in, prop); break;
        case 4: s3 = SafeParcelReader.createString(in, prop); break;
        case 5: s4 = SafeParcelReader.createString(in, prop); break;
        case 6: s5 = SafeParcelReader.createString(in, prop); break;
        case 7: s6 = SafeParcelReader.createString(in, prop); break;
        case 8: s7 = SafeParcelReader.createString(in, prop); break;
        default: SafeParcelReader.skipUnknownField(in, prop); break;
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new TextRecord(s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TextRecord[size];
  }
}
