/*
 * A binder object that receives install progress from the service. It forwards each decoded
 * ModuleInstallStatusResponse to the listener through the executor, so the listener runs wherever
 * that executor runs its tasks rather than inside zaa.
 */
package moduleinstall.internal;

import android.os.Parcel;

import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

import java.util.concurrent.Executor;

import moduleinstall.api.ModuleInstallListener;
import moduleinstall.api.ModuleInstallStatusResponse;

/**
 * The progress listener binder handed to the install service with installModules: each update
 * (transaction 1) goes to the request's listener on its executor.
 */
public final class InstallStatusListener extends zab {
   public final ModuleInstallListener listener;
   public final Executor executor;

   public InstallStatusListener(ModuleInstallListener listener, Executor executor) {
      super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener");
      this.listener = listener;
      this.executor = executor;
   }

   @Override
   public final boolean zaa(int code, Parcel data, Parcel reply, int flags) {
      // Any transaction other than 1 is refused with false, and nothing is read from the parcel.
      if (code != 1) {
         return false;
      }
      ModuleInstallStatusResponse update = (ModuleInstallStatusResponse) zac.zaa(data, ModuleInstallStatusResponse.CREATOR);
      zac.zab(data);
      // No reply is written here, unlike the sign-in callback, which writes writeNoException.
      executor.execute(() -> listener.onInstallStatusUpdated(update));
      return true;
   }
}
