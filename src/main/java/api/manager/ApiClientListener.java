package api.manager;

import app.auth.IAccountAccessor;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

/**
 * Interface of connection callbacks between client and server.
 */
public interface ApiClientListener {
    /**
     * Called when the connection succeeded.
     * @param bundle the account accessor.
     * @param availableFeatures the collection of available features.
     */
    void onSuccess(IAccountAccessor bundle, Set availableFeatures);

    /**
     * Called when the client is temporarily disconnected.
     *
     * @param statusCode the cause of the suspension.
     */
    void onSuspended(int statusCode);

    /**
     * Called when the client couldn't be connected.
     *
     * @param result the result of the failed connection.
     */
    void onFailure(ConnectionResult result);
}
