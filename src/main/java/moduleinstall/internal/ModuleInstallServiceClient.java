/*
 * Connection client for the module install service. It supplies the descriptor, start action,
 * required features and minimum version the base class asks for. It also turns the bound IBinder
 * into the ModuleInstallServiceProxy that the remote calls cast to.
 */
package moduleinstall.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.auth.ClientSettings;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import app.auth.ScopedServiceClient;

import availability.FeatureInfo;

import base.Features;

public final class ModuleInstallServiceClient extends ScopedServiceClient {
   public ModuleInstallServiceClient(Context context, Looper looper, com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener, ClientSettings settings) {
      super(context, looper, 308, settings, connectionFailedListener, connectionCallbacks);
   }

   @Override
   public final int getMinApkVersion() {
      return 17895000;
   }

   // Uses the local implementation when the binder lives in this process, otherwise wraps it in a proxy
   @Override
   public final IInterface createServiceInterface(IBinder service) {
      // A null binder gives null rather than a proxy.
      if (service == null) {
         return null;
      } else {
         IInterface iInterface = service.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
         // When the local interface is absent or of another type, a new proxy wraps the binder, so
         // any non-null binder yields a ModuleInstallServiceProxy.
         return (IInterface)(iInterface instanceof ModuleInstallServiceProxy ? (ModuleInstallServiceProxy)iInterface : new ModuleInstallServiceProxy(service));
      }
   }

   @Override
   public final FeatureInfo[] getRequiredFeatures() {
      return Features.FEATURES;
   }

   @Override
   public final String getServiceDescriptor() {
      // The same string appears in createServiceInterface and in ModuleInstallServiceProxy; change
      // all three together.
      return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
   }

   @Override
   public final boolean supportsDynamicLookup() {
      return true;
   }

   @Override
   public final boolean isTelemetryEnabled() {
      return true;
   }
}
