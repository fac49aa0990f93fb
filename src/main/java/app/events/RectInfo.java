/*
 * Pairs an int type with a string message and writes them as a safe-parcel object that
 * IntStringCreator reads back.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A typed message: id 2 the type, id 3 the message. */
public final class RectInfo extends AbstractSafeParcelable {
  public static final Parcelable.Creator CREATOR = new IntStringCreator();

  public final int type;
  public final String message;

  public RectInfo(int type, String message) {
    this.type = type;
    this.message = message;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    // The int is always written, so an unset type arrives as 0; the string is skipped when it is
    // null.
    SafeParcelWriter.writeInt(parcel, 2, type);
    SafeParcelWriter.writeString(parcel, 3, message, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
