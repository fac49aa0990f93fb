package app.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import availability.ConnectionResult;
import safeparcel.ParcelReader;

public final class ResolveAccountResponseCreator
        implements Parcelable.Creator<ResolveAccountResponse> {
    @Override
    public final ResolveAccountResponse createFromParcel(Parcel parcel) {
        // Absent fields keep their defaults: version 0, null binder and result, false for fields 4
        // and 5. Unknown ids are skipped, and a repeated id keeps its last value.
        int end = ParcelReader.validateObjectHeader(parcel);
        ConnectionResult connectionResult = null;
        IBinder binder = null;
        int version = 0;
        boolean fieldFour = false;
        boolean fieldFive = false;

        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    binder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    connectionResult =
                            (ConnectionResult)
                                    ParcelReader.createParcelable(
                                            parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    fieldFour = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    fieldFive = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order must match the ResolveAccountResponse constructor: version, binder,
        // result, field 4, field 5.
        return new ResolveAccountResponse(version, binder, connectionResult, fieldFour, fieldFive);
    }

    @Override
    public final ResolveAccountResponse[] newArray(int size) {
        return new ResolveAccountResponse[size];
    }
}
