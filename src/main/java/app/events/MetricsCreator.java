/*
 * Rebuilds a RectParcel from a SafeParcel-formatted Parcel, taking ints under field ids 1 to 4 and
 * a long under id 5 and passing them to the constructor in that order. Fields missing from the
 * parcel stay 0, unknown ids are skipped, and ensureAtEnd checks that reading stopped exactly at
 * the object's end.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MetricsCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int i1 = 0;
    int i2 = 0;
    int i3 = 0;
    int i4 = 0;
    long l = 0L;
    while (in.dataPosition() < end) {
      int prop = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(prop)) {
        case 1:
          i1 = SafeParcelReader.readInt(in, prop);
          break;
        case 2:
          i2 = SafeParcelReader.readInt(in, prop);
          break;
        case 3:
          i3 = SafeParcelReader.readInt(in, prop);
          break;
        case 4:
          i4 = SafeParcelReader.readInt(in, prop);
          break;
        case 5:
          l = SafeParcelReader.readLong(in, prop);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, prop);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new RectParcel(i1, i2, i3, i4, l);
  }

  @Override
  public final Object[] newArray(int size) {
    // Typed array, so callers get a RectParcel[] of the requested size.
    return new RectParcel[size];
  }
}
