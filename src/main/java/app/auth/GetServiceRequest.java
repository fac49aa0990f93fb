/*
 * Request object passed with a callbacks object to IGmsServiceBroker.getService. It names the
 * caller by package, client id and calling package, and carries an account, scopes, required and
 * optional features, and an extras Bundle. The constructor replaces null arrays and a null Bundle
 * with empty values. For a version below 2, it takes the account from an accessor binder instead
 * of from its argument. Writing to a parcel is left to ServiceRequestCreator.
 */
package app.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import availability.FeatureInfo;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class GetServiceRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new ServiceRequestCreator();

    /**
     * Used in place of a null scope array.
     */
    public static final Scope[] EMPTY_SCOPES = new Scope[0];

    /**
     * Used in place of a null feature array.
     */
    public static final FeatureInfo[] EMPTY_REQUESTS = new FeatureInfo[0];

    public final int version;

    public final int minVersion;

    public final int clientId;

    public String packageName;

    public Account account;

    public IBinder binder;

    public Scope[] scopes;

    public Bundle extras;

    public FeatureInfo[] requiredFeatures;

    public FeatureInfo[] optionalFeatures;

    public final boolean notifyAccountChange;

    public final int sessionId;

    public boolean includeAuth;

    public final String callingPackage;

    public GetServiceRequest(
            int version,
            int minVersion,
            int clientId,
            String packageName,
            IBinder binder,
            Scope[] scopes,
            Bundle extras,
            Account account,
            FeatureInfo[] requiredFeatures,
            FeatureInfo[] optionalFeatures,
            boolean notifyAccountChange,
            int sessionId,
            boolean includeAuth,
            String callingPackage) {

        super();
        // Null inputs are replaced by the shared empty arrays or a new Bundle, so these fields are
        // never null after construction.
        if (scopes == null) {
            scopes = EMPTY_SCOPES;
        }
        if (extras == null) {
            extras = new Bundle();
        }
        if (requiredFeatures == null) {
            requiredFeatures = EMPTY_REQUESTS;
        }
        if (optionalFeatures == null) {
            optionalFeatures = EMPTY_REQUESTS;
        }
        this.version = version;
        this.minVersion = minVersion;
        this.clientId = clientId;
        // An equal package name is swapped for the string literal, which changes only which String
        // instance is stored, not its value.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // Older requests carry an account accessor binder instead of the account itself.
        if (version < 2) {
            // For version 0 or 1, the binder is treated as an IAccountAccessor and the account
            // comes from it. The binder field stays null, and the account argument is ignored.
            if (binder != null) {
                final IAccountAccessor accountAccessor =
                        IAccountAccessor.IAccountAccessorStub.asInterface(binder);
                this.account = AccountAccessor.readAccount(accountAccessor);
            } else {
                this.account = null;
            }
        } else {
            // From version 2 on, the raw binder and the given account are both stored as passed.
            this.binder = binder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.requiredFeatures = requiredFeatures;
        this.optionalFeatures = optionalFeatures;
        this.notifyAccountChange = notifyAccountChange;
        this.sessionId = sessionId;
        this.includeAuth = includeAuth;
        this.callingPackage = callingPackage;
    }

    public final String getCallingPackage() {
        return callingPackage;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // ServiceRequestCreator is also the CREATOR, so reading and writing of the field layout
        // live in one class.
        ServiceRequestCreator.writeRequest(this, dest, flags);
    }
}
