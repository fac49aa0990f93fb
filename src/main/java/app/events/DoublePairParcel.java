/*
 * Parcelable holder for two mutable doubles. writeToParcel stores them as SafeParcel fields 2 and
 * 3 inside one object header, and DoublePairCreator is registered as the CREATOR that rebuilds it.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DoublePairParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<DoublePairParcel> CREATOR = new DoublePairCreator();

    public double primaryValue;

    public double secondaryValue;

    public DoublePairParcel(
            double d,
            double d2) {
        this.primaryValue = d;
        this.secondaryValue = d2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position lets finishObjectHeader go back and fill in the object's
        // total length once both fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 2, this.primaryValue);
        SafeParcelWriter.writeDouble(parcel, 3, this.secondaryValue);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
