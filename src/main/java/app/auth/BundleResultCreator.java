/*
 * Rebuilds a BundleResult from a parcel in the SafeParcel format. It validates the object header
 * to learn where the object ends, reads tagged fields in whatever order they appear until that
 * end, and then constructs the result. Fields missing from the parcel keep their defaults: null
 * for the bundle, the FeatureInfo array and the ValidateAccountResponse, and 0 for the int.
 */
package app.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import availability.FeatureInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        FeatureInfo[] featureInfoArr = null;
        ValidateAccountResponse validateAccountResponse = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (fieldId == 2) {
                featureInfoArr = (FeatureInfo[]) SafeParcelReader.createTypedArray(parcel, header, FeatureInfo.CREATOR);
            } else if (fieldId == 3) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                // Ids other than 1 to 4 are skipped by their encoded size, so reading stays
                // aligned on the next header instead of failing.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                validateAccountResponse = (ValidateAccountResponse) SafeParcelReader.createParcelable(parcel, header, ValidateAccountResponse.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BundleResult(bundle, featureInfoArr, i, validateAccountResponse);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BundleResult[i];
    }
}
