/*
 * Parcelable value the broker returns with a connected service. It is written as a safe parcel
 * with field 1 extras, 2 available features, 3 version and 4 account response.
 */
package app.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import availability.FeatureInfo;

/**
 * What the service broker hands back with a connected service: extras, the features the service
 * offers, and its telemetry configuration.
 */
public final class BundleResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new BundleResultCreator();

    public final Bundle extras;
    public final FeatureInfo[] availableFeatures;
    public final int version;
    public final ValidateAccountResponse accountResponse;

    public BundleResult(Bundle extras, FeatureInfo[] availableFeatures, int version,
            ValidateAccountResponse accountResponse) {
        this.extras = extras;
        this.availableFeatures = availableFeatures;
        this.version = version;
        this.accountResponse = accountResponse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header start is kept so finishObjectHeader can write the object's total length,
        // which the reading side checks.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The false arguments leave a null value out of the parcel instead of writing a null
        // marker for it.
        SafeParcelWriter.writeBundle(dest, 1, extras, false);
        SafeParcelWriter.writeTypedArray(dest, 2, availableFeatures, flags, false);
        SafeParcelWriter.writeInt(dest, 3, version);
        SafeParcelWriter.writeParcelable(dest, 4, accountResponse, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
