/*
 * Captures the client and the request at construction, to be used when accept later runs against a
 * connected service.
 */
package moduleinstall.internal;

import android.os.RemoteException;

import api.manager.PairConsumer;

import app.dispatch.TaskCompletionSource;

/**
 * Runs areModulesAvailable on the connected service client passed to accept, and completes the
 * task through a ModuleInstallTaskCallback.
 */
public final class AvailabilityRemoteCall implements PairConsumer {
    public final ModuleInstallClientImpl client;
    public final ModuleInstallRequestData request;

    public AvailabilityRemoteCall(ModuleInstallClientImpl client, ModuleInstallRequestData request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void accept(Object client, Object completionSource) throws RemoteException {
        // The casts require the first argument to be a ModuleInstallServiceClient whose service is
        // a ModuleInstallServiceProxy, and the second to be a TaskCompletionSource; any other type
        // throws ClassCastException.
        ModuleInstallTaskCallback callback = new ModuleInstallTaskCallback(this.client, (TaskCompletionSource) completionSource);
        ((ModuleInstallServiceProxy) ((ModuleInstallServiceClient) client).getService()).checkAvailability(callback, this.request);
    }
}
