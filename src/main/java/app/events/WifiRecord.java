/*
 * Holds a Wi-Fi network's encryption type and three strings, and writes them as one safe-parcel
 * object for a binder call; CREATOR reads them back.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A Wi-Fi network: id 2 the encryption type, 3 the SSID, 4 the password, 5 the encryption key. */
public final class WifiRecord extends AbstractSafeParcelable {
  public static final Parcelable.Creator CREATOR = new IntStringsCreator();

  public final int encryptionType;
  public final String ssid;
  public final String password;
  public final String encryptionKey;

  public WifiRecord(int encryptionType, String ssid, String password, String encryptionKey) {
    this.encryptionType = encryptionType;
    this.ssid = ssid;
    this.password = password;
    this.encryptionKey = encryptionKey;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The start is kept so that finishObjectHeader can write the object's size there once all
    // fields are written.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 2, encryptionType);
    // With false, a null string writes no field at all, so any of the three strings may be missing
    // on the reading side.
    SafeParcelWriter.writeString(parcel, 3, ssid, false);
    SafeParcelWriter.writeString(parcel, 4, password, false);
    SafeParcelWriter.writeString(parcel, 5, encryptionKey, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
