/*
 * Holds an immutable pixel rectangle with a millisecond timestamp, written to a Parcel in
 * SafeParcel format as fields 1 to 5: left, top, right, bottom, then timestamp. Instances come
 * back from a parcel through CREATOR.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RectParcel extends AbstractSafeParcelable {
    /**
     * CREATOR rebuilds instances from a parcel, so its reads have to use the same field ids as
     * writeToParcel.
     */
    public static final Parcelable.Creator<RectParcel> CREATOR = new MetricsCreator();
    public final long timestampMs;
    public final int bottomPx;
    public final int rightPx;
    public final int leftPx;
    public final int topPx;

    /**
     * Parameters run left, top, right, bottom, timestamp, unlike the field declarations, but in
     * step with the parcel field ids 1 to 5.
     */
    public RectParcel(int leftPx, int topPx, int rightPx, int bottomPx, long timestampMs) {
        this.leftPx = leftPx;
        this.topPx = topPx;
        this.rightPx = rightPx;
        this.bottomPx = bottomPx;
        this.timestampMs = timestampMs;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write must sit between beginObjectHeader and finishObjectHeader, which fills
        // in the object's length at the returned start position.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.leftPx);
        SafeParcelWriter.writeInt(parcel, 2, this.topPx);
        SafeParcelWriter.writeInt(parcel, 3, this.rightPx);
        SafeParcelWriter.writeInt(parcel, 4, this.bottomPx);
        SafeParcelWriter.writeLong(parcel, 5, this.timestampMs);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
