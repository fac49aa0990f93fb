/*
 * Rebuilds a ValidateAccountResponse from a safe parcel. It reads the object header to find the
 * end position, then loops over field headers. For each known id it keeps the last value seen, and
 * it skips unknown ids. It checks that reading stopped exactly at the end before calling the
 * constructor.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ValidateAccountResponse in the ids its writeToParcel uses: 1 configuration, 2 and 3
 * flags, 4 allowed method keys, 5 max logged, 6 denied method keys.
 */
public final class ValidateAccountResponseCreator implements Parcelable.Creator<ValidateAccountResponse> {
    @Override
    public ValidateAccountResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null range and arrays, false flags
        // and 0.
        VersionRange config = null;
        boolean hasAuth = false;
        boolean hasConsent = false;
        int[] authScopes = null;
        int sessionId = 0;
        int[] consentScopes = null;
        // Bounding the loop by the object's end keeps it from consuming whatever follows this
        // object in the parcel.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    config = SafeParcelReader.createParcelable(parcel, header, VersionRange.CREATOR);
                    break;
                case 2:
                    hasAuth = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    hasConsent = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    authScopes = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    sessionId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    consentScopes = SafeParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails if the position is not exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ValidateAccountResponse(config, hasAuth, hasConsent, authScopes, sessionId, consentScopes);
    }

    @Override
    public ValidateAccountResponse[] newArray(int size) {
        return new ValidateAccountResponse[size];
    }
}
