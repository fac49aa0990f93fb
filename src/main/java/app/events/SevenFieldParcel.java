/*
 * A parcelable holding seven strings, written in the SafeParcel format with value1 to value7 as
 * field ids 1 to 7; CREATOR gives the reading side. The fields are final and set only by the
 * constructor, so an instance does not change after creation.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SevenFieldParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<SevenFieldParcel> CREATOR = new StringParamsCreator();
  public final String value1;
  public final String value2;
  public final String value3;
  public final String value4;
  public final String value5;
  public final String value6;
  public final String value7;

  /**
   * Arguments map by position: str is value1 and field id 1, and str7 is value7 and field id 7.
   */
  public SevenFieldParcel(final String str, final String str2, final String str3, final String str4, final String str5, final String str6, final String str7) {
    this.value1 = str;
    this.value2 = str2;
    this.value3 = str3;
    this.value4 = str4;
    this.value5 = str5;
    this.value6 = str6;
    this.value7 = str7;
  }

  public final String getValue4() {
    return this.value4;
  }

  public final String getValue1() {
    return this.value1;
  }

  public final String getValue6() {
    return this.value6;
  }

  public final String getValue5() {
    return this.value5;
  }

  public final String getValue3() {
    return this.value3;
  }

  public final String getValue2() {
    return this.value2;
  }

  public final String getValue7() {
    return this.value7;
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int i) {
    String str = this.value1;
    // The returned start position lets finishObjectHeader fill in the object's total size once all
    // fields are written.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    // Passing false means a null string is left out of the parcel rather than written as null, so
    // the reader sees that field as absent.
    SafeParcelWriter.writeString(parcel, 1, str, false);
    SafeParcelWriter.writeString(parcel, 2, this.value2, false);
    SafeParcelWriter.writeString(parcel, 3, this.value3, false);
    SafeParcelWriter.writeString(parcel, 4, this.value4, false);
    SafeParcelWriter.writeString(parcel, 5, this.value5, false);
    SafeParcelWriter.writeString(parcel, 6, this.value6, false);
    SafeParcelWriter.writeString(parcel, 7, this.value7, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
