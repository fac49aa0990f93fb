/*
 * Sends a count and an array of strings through a parcel as one safe-parcel object; CREATOR reads
 * them back.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Lines of text: id 2 the line count, id 3 the lines. */
public final class TextLines extends AbstractSafeParcelable {
  public static final Parcelable.Creator CREATOR = new ResultCreator();

  /**
   * Stored as given; nothing here ties it to lines.length.
   */
  public final int lineCount;
  public final String[] lines;

  public TextLines(int lineCount, String[] lines) {
    this.lineCount = lineCount;
    this.lines = lines;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 2, lineCount);
    // With false, a null array is left out of the parcel entirely rather than written as a null,
    // so the field is simply absent for the reader.
    SafeParcelWriter.writeStringArray(parcel, 3, lines, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
