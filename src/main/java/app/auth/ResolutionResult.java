/*
 * Delivers the broker's answer to a waiting ServiceClient. deliver first tries connectService,
 * which checks that the binder's interface descriptor matches the client's, builds the service
 * interface and moves the client from state 2 or 3 to state 4. On success it clears the stored
 * result and reports the connection. Every other path resets the client to state 1 and reports a
 * ConnectionResult to the response callback and to onVersionReceived.
 */
package app.auth;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

/**
 * The broker's answer to getRemoteService. Code 0 with a binder of the client's service connects
 * the client (state 4); anything else fails it.
 */
public final class ResolutionResult extends ServiceListener {
    public final int code;
    public final IBinder binder;
    public final Bundle extras;

    public ResolutionResult(ServiceClient client, int code, IBinder binder, Bundle extras) {
        super(client);
        this.code = code;
        this.binder = binder;
        this.extras = extras;
    }

    @Override
    public void deliver() {
        if (code == 0 && connectService()) {
            return;
        }
        ServiceClient.setStateNoService(client, 1, null);
        PendingIntent resolution = extras == null ? null : (PendingIntent) extras.getParcelable("pendingIntent");
        // A success code whose binder could not be connected is reported as code 8, so no failed
        // connection is reported as success. For example, code 0 with a mismatched descriptor
        // gives 8.
        ConnectionResult result = new ConnectionResult(code == 0 ? 8 : code, resolution);
        if (ServiceClient.getResponseCallback(client) != null) {
            ServiceClient.getResponseCallback(client).onResponse(result);
        }
        client.onVersionReceived(result);
    }

    public boolean connectService() {
        String descriptor;
        try {
            descriptor = binder == null ? null : binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            return false;
        }
        // A null descriptor, from a missing binder, also fails this comparison.
        if (!client.getServiceDescriptor().equals(descriptor)) {
            Log.w("GmsClient", "service descriptor mismatch: " + client.getServiceDescriptor() + " vs. " + descriptor);
            return false;
        }
        IInterface service = client.createServiceInterface(binder);
        if (service == null || !(ServiceClient.setStateIfMatches(client, 2, 4, service)
                || ServiceClient.setStateIfMatches(client, 3, 4, service))) {
            return false;
        }
        ServiceClient.setResultCallback(client, null);
        if (ServiceClient.getConnectionCallbacks(client) != null) {
            ServiceClient.getConnectionCallbacks(client).onConnected2(null);
        }
        return true;
    }
}
