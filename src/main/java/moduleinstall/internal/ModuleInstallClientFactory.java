package moduleinstall.internal;

import android.content.Context;
import android.os.Looper;

import api.manager.ClientSettings;
import api.manager.OnConnectionFailedListener;

import app.auth.ConnectionCallbacks;

import client.api.Api;

/**
 * Builds the ModuleInstallServiceClient for ModuleInstall.API from the looper, callbacks and
 * settings it is given.
 */
public final class ModuleInstallClientFactory extends Api.Builder {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, Object apiOptions, OnConnectionFailedListener connectionFailedListener, ClientSettings settings) {
      return new ModuleInstallServiceClient(context, looper, connectionCallbacks, connectionFailedListener, settings);
   }
}
