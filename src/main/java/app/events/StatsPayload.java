/*
 * Carries five numbers about one frame across a binder in the safe-parcel format. The constructor
 * fixes the numbers, writeToParcel writes each one under its own field id, and CREATOR reads them
 * back.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The metadata of a frame sent to the detector: ids 2 to 4 ints, 5 a long, 6 an int. */
public final class StatsPayload extends AbstractSafeParcelable {
  public static final Parcelable.Creator CREATOR = new StatsCreator();

  public final int width;
  public final int height;
  public final int id;
  public final long timestampMillis;
  public final int rotation;

  public StatsPayload(int width, int height, int id, long timestampMillis, int rotation) {
    this.width = width;
    this.height = height;
    this.id = id;
    this.timestampMillis = timestampMillis;
    this.rotation = rotation;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The header start is kept so that finishObjectHeader can write the object's total size there,
    // which lets a reader find the end and skip ids it doesn't know.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 2, width);
    SafeParcelWriter.writeInt(parcel, 3, height);
    SafeParcelWriter.writeInt(parcel, 4, id);
    // In this format each value is tagged with its id, so a reader matches fields by id rather
    // than by write order.
    SafeParcelWriter.writeLong(parcel, 5, timestampMillis);
    SafeParcelWriter.writeInt(parcel, 6, rotation);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
