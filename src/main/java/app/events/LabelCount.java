/*
 * SafeParcelable holding two strings and a count, written as fields 2 to 4.
 * StringStringIntCreator, set as CREATOR, must read the same ids back.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabelCount extends AbstractSafeParcelable {

  public static final Parcelable.Creator<LabelCount> CREATOR = new StringStringIntCreator();

  public String title;
  public String subtitle;
  public int count;

  public LabelCount(String title, String subtitle, int count) {
    this.title = title;
    this.subtitle = subtitle;
    this.count = count;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int begin = SafeParcelWriter.beginObjectHeader(dest);
    // A null title or subtitle is left out because writeNull is false, while count is always
    // written.
    SafeParcelWriter.writeString(dest, 2, this.title, false);
    SafeParcelWriter.writeString(dest, 3, this.subtitle, false);
    SafeParcelWriter.writeInt(dest, 4, this.count);
    SafeParcelWriter.finishObjectHeader(dest, begin);
  }
}
