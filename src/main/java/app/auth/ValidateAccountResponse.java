/*
 * Immutable parcelable record holding a VersionRange, two flags, two int arrays of scope ids and a
 * session id. Every field is final and set only by the constructor. writeToParcel writes them
 * under ids 1 to 6, reading the flags, arrays and session id through the getters rather than the
 * fields.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ValidateAccountResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ValidateAccountResponse> CREATOR = new ValidateAccountResponseCreator();

    /**
     * Holds a VersionRange despite the field name. It is written as a nested parcelable under id 1
     * and left out when null.
     */
    public final VersionRange connectionResult;

    public final boolean hasAuth;

    public final boolean hasConsent;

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
        // Both arrays are stored by reference, so later changes to the caller's arrays show up
        // here and in any parcel written afterward.
        this.authScopes = authScopes;
        this.sessionId = sessionId;
        this.consentScopes = consentScopes;
    }

    public int getSessionId() {
        return sessionId;
    }

    /**
     * Returns the stored array itself, so a caller that modifies it changes this response's
     * contents.
     */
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
        int size = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, this.connectionResult, flags, false);
        // The getters are neither final nor private and the class is not final, so a subclass that
        // overrides them changes what is written here.
        SafeParcelWriter.writeBoolean(dest, 2, this.hasAuthFlag());
        SafeParcelWriter.writeBoolean(dest, 3, this.hasConsentFlag());
        // With writeNull false, a null scope array is left out of the parcel instead of being
        // written as null, and the same holds for field 6.
        SafeParcelWriter.writeIntArray(dest, 4, this.getAuthScopes(), false);
        SafeParcelWriter.writeInt(dest, 5, this.getSessionId());
        SafeParcelWriter.writeIntArray(dest, 6, this.getConsentScopes(), false);
        SafeParcelWriter.finishObjectHeader(dest, size);
    }
}
