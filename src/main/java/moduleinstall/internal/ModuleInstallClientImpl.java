/*
 * Implements the public install client on top of GoogleApi. Each call turns the requested APIs
 * into a ModuleInstallRequestData of sorted, distinct features. When that list is empty it answers
 * at once; otherwise it queues a feature-gated write operation whose callback makes the remote
 * call. The static Api pairs the client key with ModuleInstallClientFactory, which builds the
 * ModuleInstallServiceClient those callbacks talk through.
 */
package moduleinstall.internal;

import android.content.Context;

import java.util.Arrays;

import api.manager.FeatureOperation;

import com.google.android.gms.common.internal.Preconditions;

import app.dispatch.Task;
import app.dispatch.Tasks;

import client.api.Api;
import client.api.FeatureProvider;
import client.api.GoogleApi;

import moduleinstall.api.ModuleAvailabilityResponse;
import moduleinstall.api.ModuleInstallClient;
import moduleinstall.api.ModuleInstallRequest;
import moduleinstall.api.ModuleInstallStatusResponse;

import base.Features;
import app.dispatch.TaskExecutors;

public final class ModuleInstallClientImpl extends GoogleApi implements ModuleInstallClient {
   public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
   public static final Api.ClientBuilder CLIENT_BUILDER = new ModuleInstallClientFactory();
   public static final Api API;

   public ModuleInstallClientImpl(Context context) {
      super(context, API, Api.NoBuilder.NO_BUILDER, GoogleApi.Settings.DEFAULT_SETTINGS);
   }

   @Override
   public final Task installModules(ModuleInstallRequest request) {
      ModuleInstallRequestData data = ModuleInstallRequestData.fromRequest(request);
      // A listener is wrapped only when the request has one, and its executor falls back to the
      // main-thread executor when the request set none.
      InstallStatusListener listener = request.getListener() == null ? null
            : new InstallStatusListener(request.getListener(),
                  request.getExecutor() != null ? request.getExecutor() : TaskExecutors.mainThreadExecutor);
      // The feature list can be empty even though the request had APIs, when none of them report
      // features. In that case the task completes at once with status code 0 and nothing is sent.
      if (data.getApis().isEmpty()) {
         return Tasks.forResult(new ModuleInstallStatusResponse(0));
      } else {
         FeatureOperation.Builder builder = FeatureOperation.builder();
         builder.setFeatures(Features.FEATURE);
         // Unlike the availability check, this operation turns auto-resolve on and asks for a
         // higher minimum version value.
         builder.setAutoResolve(true);
         builder.setMinVersion(27304);
         builder.setCallback(new ModuleInstallRemoteCall(this, data, listener));
         return this.doWrite(builder.build());
      }
   }

   @Override
   public final Task areModulesAvailable(FeatureProvider... apis) {
      // Availability uses forceInstall false. buildRequest rejects a null or empty array, or any
      // null element, before features are collected.
      ModuleInstallRequestData request = buildRequest(false, apis);
      if (request.getApis().isEmpty()) {
         // With no features to check, the answer is available true with code 0, and the service is
         // not contacted.
         return Tasks.forResult(new ModuleAvailabilityResponse(true, 0));
      } else {
         FeatureOperation.Builder builder = FeatureOperation.builder();
         builder.setFeatures(Features.FEATURE);
         builder.setMinVersion(27301);
         builder.setAutoResolve(false);
         builder.setCallback(new AvailabilityRemoteCall(this, request));
         return this.doWrite(builder.build());
      }
   }

   /**
    * Validates the varargs before wrapping them. For example, buildRequest(false, a, null) fails
    * on the second element's null check, and an empty array fails the length check first.
    */
   public static final ModuleInstallRequestData buildRequest(boolean forceInstall, FeatureProvider... apis) {
      Preconditions.checkNotNull(apis, "Requested APIs must not be null.");
      Preconditions.checkArgument(apis.length > 0, "Please provide at least one OptionalModuleApi.");
      FeatureProvider[] requested = apis;
      int length = apis.length;

      for(int i = 0; i < length; ++i) {
         FeatureProvider api = requested[i];
         Preconditions.checkNotNull(api, "Requested API must not be null.");
      }

      return ModuleInstallRequestData.create(Arrays.asList(apis), forceInstall);
   }

   static {
      // The name, builder and key are fixed once at class load, before any client is constructed.
      API = new Api("ModuleInstall.API", CLIENT_BUILDER, CLIENT_KEY);
   }
}
