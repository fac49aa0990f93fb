package app.auth;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * The outcome of binding the service: code 0 reports success to the progress callbacks (which then
 * ask the broker for the service); another code fails the connection.
 */
public final class FailureNotification extends ServiceListener {
    public final int code;
    public final Bundle extras;

    public FailureNotification(ServiceClient client, int code, Bundle extras) {
        super(client);
        this.code = code;
        this.extras = extras;
    }

    @Override
    public void deliver() {
        if (code == 0) {
            client.progressCallbacks.onProgress(ConnectionResult.RESULT_SUCCESS);
            return;
        }
        ServiceClient.setStateNoService(client, 1, null);
        PendingIntent resolution = extras == null ? null : (PendingIntent) extras.getParcelable("pendingIntent");
        ConnectionResult result = new ConnectionResult(code, resolution);
        client.progressCallbacks.onProgress(result);
        client.onVersionReceived(result);
    }
}
