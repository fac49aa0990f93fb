/*
 * Callback run when the queued install operation executes. It builds an InstallModulesCallback
 * around the task's completion source and sends the request data and listener through the service
 * proxy.
 */
package moduleinstall.internal;

import api.manager.PairConsumer;

import app.dispatch.TaskCompletionSource;
import android.os.RemoteException;

public final class ModuleInstallRemoteCall implements PairConsumer {
   public final ModuleInstallClientImpl client;
   public final ModuleInstallRequestData request;
   public final InstallStatusListener listener;

   public ModuleInstallRemoteCall(ModuleInstallClientImpl client, ModuleInstallRequestData request, InstallStatusListener listener) {
      this.client = client;
      this.request = request;
      this.listener = listener;
   }

   @Override
   public final void accept(Object client, Object completionSource) throws RemoteException {
      InstallModulesCallback callback = new InstallModulesCallback(this.client, (TaskCompletionSource)completionSource);
      ((ModuleInstallServiceProxy)((ModuleInstallServiceClient)client).getService()).installModules(callback, this.request, this.listener);
   }
}
