/*
 * Client builder that the ModuleInstall Api is given; each buildClient call returns a new
 * ModuleInstallServiceClient.
 */
package moduleinstall.internal;

import android.content.Context;
import android.os.Looper;

import app.auth.ClientSettings;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

import client.api.Api;

public final class ModuleInstallClientFactory extends Api.ClientBuilder {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object apiOptions, OnConnectionFailedListener connectionFailedListener, ConnectionCallbacks connectionCallbacks) {
      // The service client's constructor takes the connection callbacks before the failure
      // listener, the reverse of this method's parameter order.
      return new ModuleInstallServiceClient(context, looper, connectionCallbacks, connectionFailedListener, settings);
   }
}
