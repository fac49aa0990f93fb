/*
 * Binds to the Play services sign-in service through the base ScopedServiceClient, supplying its
 * descriptor, its start action, its minimum APK version and the options bundle sent on connect.
 * deliverResult needs the service to be connected. It writes a resolve-account request into a
 * parcel by hand and sends it as transaction 12, together with the callbacks binder that receives
 * the answer. The session id from the client settings is used both by optionsFrom and in the
 * request.
 */
package client;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.auth.ClientSettings;
import app.auth.ResolveAccountRequest;
import app.auth.ScopedServiceClient;
import app.events.BaseRemoteProxy;
import auth.signin.SignInService;
import client.api.ClientRegistry;

/**
 * The client of the Play services sign-in service: once connected it asks the service to resolve
 * the account for the session, and the answer comes back on the given callbacks.
 */
public final class SignInClientImpl extends ScopedServiceClient implements SignInService {
    public static final int INTERNAL_FLAG = 44;
    public static final String SERVICE = "com.google.android.gms.signin.internal.ISignInService";

    public final boolean internal;
    public final Bundle options;
    /**
     * Copied from the settings at construction; a null id is sent as 0 in the request.
     */
    public final Integer sessionId;

    public SignInClientImpl(Context context, Looper looper, boolean internal, ClientSettings settings,
            Bundle options, ClientRegistry.OnConnectionFailedListener failed,
            ClientRegistry.ConnectionCallbacks callbacks) {
        super(context, looper, INTERNAL_FLAG, settings, failed, callbacks);
        this.internal = internal;
        this.options = options;
        this.sessionId = settings.sessionId;
    }

    /**
     * Puts the session id under its ClientSettings key, or returns an empty bundle when the id is
     * null. This is a static helper, so the caller decides whether to pass its result in as
     * options.
     */
    public static Bundle optionsFrom(ClientSettings settings) {
        Bundle bundle = new Bundle();
        if (settings.sessionId != null) {
            bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", settings.sessionId);
        }
        return bundle;
    }

    @Override
    public int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public String getServiceDescriptor() {
        return SERVICE;
    }

    @Override
    public String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    public boolean isSignInRequired() {
        // The internal flag given at construction is also the sign-in-required answer.
        return internal;
    }

    @Override
    public Bundle createServiceBundle() {
        // The options bundle from the constructor is handed over as is, null included.
        return options;
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        // A null binder gives a null interface. Otherwise the binder is wrapped in an anonymous
        // BaseRemoteProxy bound to SERVICE, which deliverResult later casts back.
        return binder == null ? null : new BaseRemoteProxy(binder, SERVICE) {};
    }

    @Override
    public void disconnect() {
        disconnect("Sign-in client disconnected.");
    }

    /** Sign-in request (transaction 12): 1 version, 2 the account to resolve; then the callbacks. */
    @Override
    public void deliverResult(SignInResult callbacks) {
        // Without an account from the base client, a placeholder account of type com.google is
        // resolved instead.
        Account account = getAccount() != null ? getAccount() : new Account("<<default account>>", "com.google");
        GoogleSignInAccount signedIn = null;
        ResolveAccountRequest request =
                new ResolveAccountRequest(2, account, sessionId == null ? 0 : sessionId, signedIn);
        BaseRemoteProxy service = (BaseRemoteProxy) getService();
        Parcel data = service.obtainRequestParcel();
        // The leading 1 marks a non-null object. The safe-parcel header opened here is closed
        // after field 2 so that its length gets filled in.
        data.writeInt(1);
        int start = SafeParcelWriter.beginObjectHeader(data);
        SafeParcelWriter.writeInt(data, 1, 1);
        SafeParcelWriter.writeParcelable(data, 2, request, 0, false);
        SafeParcelWriter.finishObjectHeader(data, start);
        // The callbacks binder goes after the request object, as the transaction's second
        // argument.
        data.writeStrongBinder(callbacks.asBinder());
        try {
            // A RemoteException is only logged. This method then reports no failure, and the
            // callbacks receive nothing.
            service.transactVoid(12, data);
        } catch (RemoteException e) {
            Log.w("SignInClientImpl", "Remote service probably died when signIn is called");
        }
    }
}
