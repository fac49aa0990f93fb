/*
 * Abstract contract for one call on a client: it lists the features it needs, says whether a
 * refresh is needed, runs into a TaskCompletionSource, and can be cancelled.
 */
package api.manager;

import app.dispatch.TaskCompletionSource;
import availability.FeatureInfo;
import client.api.Api;
import android.os.RemoteException;

public abstract class ApiCall {

    public ApiCall()
    {
    }

    public abstract FeatureInfo[] getRequiredFeatures();

    public abstract boolean needsRefresh();

    public abstract void execute(Api.AnyClient anyclient, TaskCompletionSource taskSource) throws RemoteException;

    public abstract void cancel();
}
