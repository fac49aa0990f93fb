package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import parcel.ParcelableBase;

/**
 * Parcelable pairing an int code, written as field 1, with a message written as field 2.
 */
public final class CodeMessageParcel extends ParcelableBase {

  public static final Parcelable.Creator<CodeMessageParcel> CREATOR = new SdkInfoCreator();

  public final int code;

  public final String message;

  public CodeMessageParcel(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public final int getCode() {
    return this.code;
  }

  public final String getMessage() {
    return this.message;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // finishHeader must receive the position that beginHeader returned.
    int prop = ParcelWriter.beginHeader(out);
    ParcelWriter.writeInt(out, 1, getCode());
    ParcelWriter.writeString(out, 2, getMessage(), false);
    ParcelWriter.finishHeader(out, prop);
  }
}
