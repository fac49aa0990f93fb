/*
 * Completes a task from an availability callback: onAvailability hands the Status, the response
 * and the stored completion source to StatusResultHelper.setResultOrFail.
 */
package moduleinstall.internal;

import com.google.android.gms.common.api.Status;

import api.manager.StatusResultHelper;

import app.dispatch.TaskCompletionSource;

import moduleinstall.api.ModuleAvailabilityResponse;

public final class ModuleInstallTaskCallback extends BaseModuleInstallCallbacks {
   /**
    * Supplied by the caller; this class only completes it, through onAvailability.
    */
   public final TaskCompletionSource completer;

   public ModuleInstallTaskCallback(ModuleInstallClientImpl client, TaskCompletionSource completer) {
      super();
      this.completer = completer;
   }

   @Override
   public final void onAvailability(Status status, ModuleAvailabilityResponse response) {
      StatusResultHelper.setResultOrFail(status, response, this.completer);
   }
}
