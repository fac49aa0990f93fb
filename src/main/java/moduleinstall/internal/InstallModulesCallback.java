/*
 * Turns the install service's status reply into the outcome of a waiting task. onStatus passes the
 * status, the response and the stored completer to StatusResultHelper.setResultOrFail, while every
 * other reply keeps the base class's empty handler.
 */
package moduleinstall.internal;

import com.google.android.gms.common.api.Status;

import api.manager.StatusResultHelper;

import app.dispatch.TaskCompletionSource;

import moduleinstall.api.ModuleInstallStatusResponse;

/** Completes an installModules task from the service's status reply. */
public final class InstallModulesCallback extends BaseModuleInstallCallbacks {
    public final TaskCompletionSource completer;

    public InstallModulesCallback(ModuleInstallClientImpl client, TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public void onStatus(Status status, ModuleInstallStatusResponse statusResponse) {
        StatusResultHelper.setResultOrFail(status, statusResponse, completer);
    }
}
