/*
 * Two-argument callback that may throw RemoteException; FeatureOperation.Builder stores one.
 */
package api.manager;

import android.os.RemoteException;

public interface PairConsumer
{
    void accept(Object obj, Object obj1) throws RemoteException;
}
