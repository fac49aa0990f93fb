/*
 * Binder callback that the broker answers through. Both answer paths forward the status, binder
 * and extras to the ServiceClient with this request's sequence number. The stored client is then
 * cleared, so a second answer fails the null check.
 */
package app.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Receives the broker's answer for one getRemoteService call and posts it to the client's handler.
 */
public final class BrokerResponseCallback extends GmsCallbacksStub {
    public ServiceClient client;
    public final int sequence;

    public BrokerResponseCallback(ServiceClient client, int sequence) {
        this.client = client;
        this.sequence = sequence;
    }

    @Override
    public void onServiceReady(int statusCode, IBinder binder, Bundle bundle) {
        Preconditions.checkNotNull(client, "onPostInitComplete can be called only once per call to getRemoteService");
        client.postResolution(statusCode, binder, bundle, sequence);
        client = null;
    }

    @Override
    public void onPostInitComplete(int statusCode, IBinder binder, BundleResult info) {
        Preconditions.checkNotNull(client, "onPostInitCompleteWithConnectionInfo can be called only once per call to getRemoteService");
        Preconditions.checkNotNull(info);
        // Stores the connection info on the client before posting, then passes its extras on as
        // the answer's bundle.
        ServiceClient.setConnectedInfo(client, info);
        onServiceReady(statusCode, binder, info.extras);
    }

    @Override
    public void onStatusChanged(int statusCode, Bundle bundle) {
        Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
    }
}
