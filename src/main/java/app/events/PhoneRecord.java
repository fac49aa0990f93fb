/*
 * Holds a number and its type as strings and writes them as a safe-parcel object under ids 2 and
 * 3; StringPairCreator reads them back.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A phone number and its type: ids 2 and 3. */
public final class PhoneRecord extends AbstractSafeParcelable {
  public static final Parcelable.Creator CREATOR = new StringPairCreator();

  public final String number;
  public final String type;

  public PhoneRecord(String number, String type) {
    this.number = number;
    this.type = type;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    // Ids start at 2 here. A null string is left out rather than written, so that field reads back
    // as null.
    SafeParcelWriter.writeString(parcel, 2, number, false);
    SafeParcelWriter.writeString(parcel, 3, type, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
