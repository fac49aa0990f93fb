package app.auth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

/**
 * Runs a service client's connection events on its looper: 1 broker answer, 7 bind outcome, 4 and
 * 5 service lost while connecting (arg2 the code; the client falls back to disconnected), 6 service
 * disconnected (arg2 the cause). Events from an earlier connection attempt (arg1 another sequence)
 * are dropped.
 */
public final class ClientHandler extends Handler {
    public final ServiceClient client;

    public ClientHandler(ServiceClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public void handleMessage(Message message) {
        int what = message.what;
        boolean stale = client.connectionSequence.get() != message.arg1;
        if (stale || ((what == 1 || what == 7 || what == 4) && !client.isConnecting())) {
            if (message.obj instanceof ServiceListener) {
                ((ServiceListener) message.obj).unregister();
            }
            return;
        }
        if (what == 4 || what == 5) {
            if (what == 4) {
                ServiceClient.setResultCallback(client, new ConnectionResult(message.arg2));
                if (ServiceClient.isServiceDescriptorAvailable(client)) {
                    ServiceClient.setStateNoService(client, 3, null);
                    return;
                }
            }
            ConnectionResult last = ServiceClient.getResultCallback(client);
            ConnectionResult result = last != null ? last : new ConnectionResult(8);
            // The failed attempt is released, so the next connect binds again.
            ServiceClient.setStateNoService(client, 1, null);
            client.progressCallbacks.onProgress(result);
            client.onVersionReceived(result);
        } else if (what == 6) {
            ServiceClient.setStateNoService(client, 5, null);
            if (ServiceClient.getConnectionCallbacks(client) != null) {
                ServiceClient.getConnectionCallbacks(client).onConnectionSuspended(message.arg2);
            }
            client.setErrorCode(message.arg2);
            ServiceClient.setStateIfMatches(client, 5, 1, null);
        } else if (message.obj instanceof ServiceListener) {
            ((ServiceListener) message.obj).deliverOnce();
        }
    }
}
