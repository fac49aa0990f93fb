/*
 * getService takes a GetServiceRequest together with the IGmsCallbacks paired with it.
 */
package app.auth;

import android.os.IInterface;
import android.os.RemoteException;

public interface IGmsServiceBroker extends IInterface {
    void getService(IGmsCallbacks iGmsCallbacks, GetServiceRequest request) throws RemoteException;
}
