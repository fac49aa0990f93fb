package moduleinstall.api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import client.api.FeatureProvider;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Request to install the modules behind one or more APIs; the API list is required and never
 * empty.
 */
public final class ModuleInstallRequest {
   public final List apis;
   public final Executor executor;

   public static ModuleInstallRequest.Builder builder() {
      return new ModuleInstallRequest.Builder();
   }

   /**
    * Rejects a null or empty API list, and rejects a listener executor given without a listener.
    */
   public ModuleInstallRequest(List apis, ModuleInstallListener listener, Executor executor, boolean forceInstall, ModuleInstallEventHandler eventHandler) {
      Preconditions.checkNotNull(apis, "APIs must not be null.");
      Preconditions.checkArgument(!apis.isEmpty(), "APIs must not be empty.");
      if (executor != null) {
         Preconditions.checkNotNull(listener, "Listener must not be null when listener executor is set.");
      }

      this.apis = apis;
      this.executor = executor;
   }

   public ModuleInstallListener getListener() {
      return null;
   }

   public Executor getExecutor() {
      return this.executor;
   }

   public List getApis() {
      return this.apis;
   }

   public static class Builder {
      public final List apis = new ArrayList();
      public Executor executor;

      public ModuleInstallRequest.Builder addApi(FeatureProvider api) {
         this.apis.add(api);
         return this;
      }

      /**
       * Builds with no listener and forceInstall true; a builder with no added API fails the
       * non-empty check.
       */
      public ModuleInstallRequest build() {
         return new ModuleInstallRequest(this.apis, (ModuleInstallListener)null, this.executor, true, (ModuleInstallEventHandler)null);
      }
   }
}
