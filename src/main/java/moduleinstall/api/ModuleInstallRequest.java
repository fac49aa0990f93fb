/*
 * Describes an install request: a non-empty list of APIs plus an optional progress listener and
 * its executor, checked once in the constructor. Callers build it through Builder, which collects
 * APIs one at a time and hands its own list to the request.
 */
package moduleinstall.api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import client.api.FeatureProvider;

import com.google.android.gms.common.internal.Preconditions;

public final class ModuleInstallRequest {
   public final List apis;
   public final ModuleInstallListener listener;
   public final Executor executor;

   public static ModuleInstallRequest.Builder builder() {
      return new ModuleInstallRequest.Builder();
   }

   /**
    * Rejects a null or empty API list, and rejects an executor given without a listener. A
    * listener with a null executor passes; ModuleInstallClientImpl then delivers on the
    * main-thread executor.
    */
   public ModuleInstallRequest(List apis, ModuleInstallListener listener, Executor executor, boolean forceInstall, ModuleInstallEventHandler eventHandler) {
      Preconditions.checkNotNull(apis, "APIs must not be null.");
      Preconditions.checkArgument(!apis.isEmpty(), "APIs must not be empty.");
      if (executor != null) {
         Preconditions.checkNotNull(listener, "Listener must not be null when listener executor is set.");
      }

      // The list is stored as given, not copied, so later addApi calls on the same Builder also
      // change this request's list.
      this.apis = apis;
      this.listener = listener;
      this.executor = executor;
   }

   public ModuleInstallListener getListener() {
      return this.listener;
   }

   public Executor getExecutor() {
      return this.executor;
   }

   public List getApis() {
      return this.apis;
   }

   public static class Builder {
      public final List apis = new ArrayList();
      public ModuleInstallListener listener;
      public Executor executor;

      /**
       * Appends without a null check or de-duplication; duplicate features are merged later when
       * ModuleInstallRequestData collects them into a sorted set.
       */
      public ModuleInstallRequest.Builder addApi(FeatureProvider api) {
         this.apis.add(api);
         return this;
      }

      /**
       * The listener hears the install's progress on the executor, or on the main thread when the
       * executor is null.
       */
      public ModuleInstallRequest.Builder setListener(ModuleInstallListener listener, Executor executor) {
         this.listener = listener;
         this.executor = executor;
         return this;
      }

      /**
       * Builds with forceInstall true; a builder with no added API fails the non-empty check.
       */
      public ModuleInstallRequest build() {
         return new ModuleInstallRequest(this.apis, this.listener, this.executor, true, (ModuleInstallEventHandler)null);
      }
   }
}
