/*
 * Parses a ResolveAccountResponse from a SafeParcelable stream. After validating the object
 * header, it reads fields by id until the object's end: 1 is the version, 2 a binder, 3 a nested
 * ConnectionResult, and 4 and 5 are booleans. Unknown ids are skipped, and reading must stop
 * exactly at the end before the values go to the constructor in id order.
 */
package app.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolveAccountResponseCreator
        implements Parcelable.Creator<ResolveAccountResponse> {
    @Override
    public final ResolveAccountResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: null for the result and binder, 0
        // for the version and false for both booleans.
        ConnectionResult connectionResult = null;
        IBinder binder = null;
        int version = 0;
        boolean fieldFour = false;
        boolean fieldFive = false;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    // The nested result is decoded by ConnectionResult's own CREATOR, within the
                    // length given in this field's header.
                    connectionResult =
                            (ConnectionResult)
                                    SafeParcelReader.createParcelable(
                                            parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    fieldFour = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    fieldFive = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if reading ended anywhere other than the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResolveAccountResponse(version, binder, connectionResult, fieldFour, fieldFive);
    }

    @Override
    public final ResolveAccountResponse[] newArray(int size) {
        return new ResolveAccountResponse[size];
    }
}
