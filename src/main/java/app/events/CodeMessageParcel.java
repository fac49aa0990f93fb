/*
 * A parcelable holding an int code and a String message, serialized in the SafeParcel format with
 * the code as field 1 and the message as field 2; CREATOR supplies the reading side.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CodeMessageParcel extends AbstractSafeParcelable {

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
    // The returned start position lets finishObjectHeader go back and fill in the object's total
    // size.
    int prop = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, getCode());
    SafeParcelWriter.writeString(out, 2, getMessage(), false);
    SafeParcelWriter.finishObjectHeader(out, prop);
  }
}
