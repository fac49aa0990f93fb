/*
 * Adapts a builder's stored callback into a feature operation. The feature list, auto-resolve flag
 * and minimum version go to the superclass, and run hands the connected client and the completer
 * straight to that callback.
 */
package api.manager;

import client.api.Api;
import availability.FeatureInfo;
import app.dispatch.TaskCompletionSource;
import android.os.RemoteException;

public final class BoundCallbackTask extends FeatureOperation {
  public final FeatureOperation.Builder builder;

  public BoundCallbackTask(
      FeatureOperation.Builder builder,
      FeatureInfo[] features,
      boolean autoResolve,
      int minVersion) {
    super(features, autoResolve, minVersion);
    this.builder = builder;
  }

  @Override
  public final void run(Api.AnyClient client, TaskCompletionSource completer) throws RemoteException {
    Builder.getCallback(this.builder).accept(client, completer);
  }
}
