/*
 * Value object for sign-in settings, passed as API options. Equality and hashing cover nine public
 * fields, so two options with matching fields compare equal.
 */
package auth.signin;

import app.auth.ObjectUtils;

import client.api.Api;

public final class SignInOptions implements Api.NoBuilder {
    /**
     * Built with every flag false and every reference argument null, including the base.
     */
    public static final SignInOptions DEFAULT_OPTIONS =
            new SignInOptions(false, false, null, false, null, null, false, null, null, null);
    public final boolean allowSilentSignIn = false;
    public final boolean forceCodeForRefreshToken = false;
    public final String serverClientId = null;
    public final boolean requestProfile = false;
    public final boolean requestIdToken = false;
    public final String hostedDomain = null;
    public final String accountName = null;
    public final Long startTime = null;
    public final Long endTime = null;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SignInOptions)) {
            return false;
        }

        SignInOptions other = (SignInOptions) obj;
        // Booleans are compared with ==, and the nullable references through ObjectUtils.equal,
        // field by field.
        return this.allowSilentSignIn == other.allowSilentSignIn &&
               this.forceCodeForRefreshToken == other.forceCodeForRefreshToken &&
               ObjectUtils.equal(this.serverClientId, other.serverClientId) &&
               this.requestProfile == other.requestProfile &&
               this.requestIdToken == other.requestIdToken &&
               ObjectUtils.equal(this.hostedDomain, other.hostedDomain) &&
               ObjectUtils.equal(this.accountName, other.accountName) &&
               ObjectUtils.equal(this.startTime, other.startTime) &&
               ObjectUtils.equal(this.endTime, other.endTime);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares; a new field belongs in both, so that
        // equal options keep equal hashes.
        return ObjectUtils.hash(
                this.allowSilentSignIn,
                this.forceCodeForRefreshToken,
                this.serverClientId,
                this.requestProfile,
                this.requestIdToken,
                this.hostedDomain,
                this.accountName,
                this.startTime,
                this.endTime);
    }

    /**
     * The arguments come in a different order from the fields: hostedDomain and accountName come
     * before requestIdToken, so callers must follow this order, not the field order.
     */
    public SignInOptions(
            boolean allowSilentSignIn,
            boolean forceCodeForRefreshToken,
            String serverClientId,
            boolean requestProfile,
            String hostedDomain,
            String accountName,
            boolean requestIdToken,
            Long startTime,
            Long endTime,
            SignInOptionsBase base) {}
}
