/*
 * Holds a string value, its label and an int type, and writes them as a safe-parcel object that
 * LabelResultParcelCreator reads back.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A typed value: id 1 the value, 2 its label, 3 its type. */
public final class LabelResult extends AbstractSafeParcelable {
  public static final Parcelable.Creator CREATOR = new LabelResultParcelCreator();

  public final String value;
  public final String label;
  public final int type;

  public LabelResult(String value, String label, int type) {
    this.value = value;
    this.label = label;
    this.type = type;
  }

  public final String getValue() {
    return value;
  }

  public final String getLabel() {
    return label;
  }

  public final int getType() {
    return type;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // beginObjectHeader reserves the header and returns its position. finishObjectHeader later
    // fills in the object's size, which the reader uses as its end offset.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    // With false, a null string writes no field at all, so the reader leaves that field at null.
    SafeParcelWriter.writeString(parcel, 1, value, false);
    SafeParcelWriter.writeString(parcel, 2, label, false);
    SafeParcelWriter.writeInt(parcel, 3, type);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
