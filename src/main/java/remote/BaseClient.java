/*
 * A binder object for the sign-in service's callbacks: zaa accepts only transaction 8, decodes a
 * SignInResponse, hands it to the subclass's onSignInResponse and then marks the reply successful.
 */
package remote;

import android.os.Parcel;

import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

import client.SignInResult;

/** Receives the sign-in service's callbacks; transaction 8 carries the sign-in response. */
public abstract class BaseClient extends zab implements SignInResult {
    public static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInCallbacks";

    public BaseClient() {
        super(DESCRIPTOR);
    }

    public abstract void onSignInResponse(SignInResponse response);

    @Override
    public final boolean zaa(int code, Parcel data, Parcel reply, int flags) {
        if (code != 8) {
            return false;
        }
        SignInResponse response = (SignInResponse) zac.zaa(data, SignInResponse.CREATOR);
        zac.zab(data);
        onSignInResponse(response);
        // This is written only after onSignInResponse returns, so an exception from the handler
        // leaves the reply without it.
        reply.writeNoException();
        return true;
    }
}
