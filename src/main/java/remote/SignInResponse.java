/*
 * A parcelable that carries the sign-in service's answer in the SafeParcel field format. CREATOR
 * reads the fields by id in whatever order they arrive, and writeToParcel writes the same three
 * ids, so a response round-trips through a Parcel. Fields missing from the parcel come back as 0
 * or null.
 */
package remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.auth.ResolveAccountResponse;

/** The sign-in service's reply: 1 version, 2 the sign-in result, 3 the resolved account. */
public final class SignInResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new Parcelable.Creator<SignInResponse>() {
        @Override
        public SignInResponse createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the position where this object's data ends, and the
            // loop below stops there.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            ConnectionResult result = null;
            ResolveAccountResponse payload = null;
            // Each field starts with a header giving its id and size, so fields may come in any
            // order; a repeated id overwrites the earlier value.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int fieldId = SafeParcelReader.getFieldId(header);
                if (fieldId == 1) {
                    version = SafeParcelReader.readInt(parcel, header);
                } else if (fieldId == 2) {
                    result = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                } else if (fieldId == 3) {
                    payload = SafeParcelReader.createParcelable(parcel, header, ResolveAccountResponse.CREATOR);
                } else {
                    // Unknown ids are skipped by their size instead of failing, so a writer that
                    // adds fields stays readable.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // This throws a ParseException unless reading stopped exactly at end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new SignInResponse(version, result, payload);
        }

        @Override
        public SignInResponse[] newArray(int size) {
            return new SignInResponse[size];
        }
    };

    public final int version;
    public final ConnectionResult connectionResult;
    public final ResolveAccountResponse payload;

    public SignInResponse(int version, ConnectionResult connectionResult, ResolveAccountResponse payload) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.payload = payload;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public ResolveAccountResponse getPayload() {
        return payload;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        // The false means a null value writes no field at all, which the reader then leaves as
        // null.
        SafeParcelWriter.writeParcelable(dest, 2, connectionResult, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, payload, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
