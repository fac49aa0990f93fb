package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable response. Field ids 1 to 6 in writeToParcel must match ValidateAccountResponseCreator.
 */
public class ValidateAccountResponse extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<ValidateAccountResponse> CREATOR = new ValidateAccountResponseCreator();

    public final VersionRange connectionResult;

    public final boolean hasAuth;

    public final boolean hasConsent;

    /**
     * Both scope arrays are stored as given, not copied. The getters return the same arrays.
     */
    public final int[] authScopes;

    public final int sessionId;

    public final int[] consentScopes;

    public ValidateAccountResponse(
            VersionRange connectionResult,
            boolean hasAuth,
            boolean hasConsent,
            int[] authScopes,
            int sessionId,
            int[] consentScopes) {
        this.connectionResult = connectionResult;
        this.hasAuth = hasAuth;
        this.hasConsent = hasConsent;
        this.authScopes = authScopes;
        this.sessionId = sessionId;
        this.consentScopes = consentScopes;
    }

    public int getSessionId() {
        return sessionId;
    }

    public int[] getAuthScopes() {
        return authScopes;
    }

    public int[] getConsentScopes() {
        return consentScopes;
    }

    public boolean hasAuthFlag() {
        return hasAuth;
    }

    public boolean hasConsentFlag() {
        return hasConsent;
    }

    public final VersionRange getConnectionResult() {
        return connectionResult;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned value must be passed to finishObjectHeader after the last field is written.
        int size = safeparcel.ParcelWriter.beginObjectHeader(dest);
        safeparcel.ParcelWriter.writeParcelable(dest, 1, this.connectionResult, flags, false);
        safeparcel.ParcelWriter.writeBoolean(dest, 2, this.hasAuthFlag());
        safeparcel.ParcelWriter.writeBoolean(dest, 3, this.hasConsentFlag());
        safeparcel.ParcelWriter.writeIntArray(dest, 4, this.getAuthScopes(), false);
        safeparcel.ParcelWriter.writeInt(dest, 5, this.getSessionId());
        safeparcel.ParcelWriter.writeIntArray(dest, 6, this.getConsentScopes(), false);
        safeparcel.ParcelWriter.finishObjectHeader(dest, size);
    }
}
