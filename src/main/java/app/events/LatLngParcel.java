/*
 * Holds an immutable latitude and longitude pair that writes itself to a Parcel in SafeParcel
 * format, latitude as field 1 and longitude as field 2, and is read back through CREATOR.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LatLngParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LatLngParcel> CREATOR = new LatLngParcelCreator();
    public final double latitude;
    public final double longitude;

    public LatLngParcel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves room for the object's length and returns its start;
        // finishObjectHeader fills that length in, so every field write must sit between the two
        // calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 1, this.latitude);
        SafeParcelWriter.writeDouble(parcel, 2, this.longitude);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
