/*
 * Static entry point that returns a new ModuleInstallClientImpl bound to the given context on
 * every call.
 */
package moduleinstall.api;

import android.content.Context;

import moduleinstall.internal.ModuleInstallClientImpl;

public abstract class ModuleInstall {
   public static ModuleInstallClient getClient(Context context) {
      return new ModuleInstallClientImpl(context);
   }
}
