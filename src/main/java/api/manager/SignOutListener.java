/*
 * Callback added by disconnectAll while the client is connected; when it fires, it posts a
 * SignedOutDisconnectTask so the disconnect runs on the host handler thread.
 */
package api.manager;

import app.auth.ServiceClient;

public final class SignOutListener implements ServiceClient.ServiceCallback {
    public final ClientConnectionManager2 manager;

    public SignOutListener(ClientConnectionManager2 connectionmanager2) {
        manager = connectionmanager2;
    }

    @Override
    public final void onCallbackReady() {
        ApiManager.getHandler(manager.host).post(new SignedOutDisconnectTask(this));
    }
}
