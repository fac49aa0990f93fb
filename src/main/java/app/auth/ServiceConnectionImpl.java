/*
 * Connects a ServiceClient to the broker. On connect it stores the broker under the client's
 * broker lock, then messages the client with 0 and this connection's sequence. On disconnect it
 * clears the broker under the same lock, then sends a pending failure with 1. BrokerProxy marshals
 * getService calls for a broker binder that lives in another process.
 */
package app.auth;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.events.BaseRemoteProxy;

/**
 * The client's binding to Play services: the bound binder is the service broker, asked for the
 * client's service once the bind succeeded.
 */
public final class ServiceConnectionImpl implements ServiceConnection {
    public static final String BROKER = "com.google.android.gms.common.internal.IGmsServiceBroker";

    public final ServiceClient client;
    /**
     * Echoed back to the client in the message sent after a successful connect.
     */
    public final int sequence;

    public ServiceConnectionImpl(ServiceClient client, int sequence) {
        this.client = client;
        this.sequence = sequence;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A null binder stores no broker and is reported to the client as disconnect code 16.
        if (binder == null) {
            ServiceClient.sendDisconnectMessage(client, 16);
            return;
        }
        synchronized (ServiceClient.getBrokerLock(client)) {
            // A binder in this process yields its local broker directly; otherwise, or if the
            // local object is not a broker, calls go through BrokerProxy.
            IInterface local = binder.queryLocalInterface(BROKER);
            ServiceClient.setServiceBroker(client,
                    local instanceof IGmsServiceBroker ? (IGmsServiceBroker) local : new BrokerProxy(binder));
        }
        client.sendFailureMessage(0, null, sequence);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (ServiceClient.getBrokerLock(client)) {
            ServiceClient.setServiceBroker(client, null);
        }
        client.sendPendingFailure(1);
    }

    /** IGmsServiceBroker over a remote binder: transaction 46, getService. */
    public static final class BrokerProxy extends BaseRemoteProxy implements IGmsServiceBroker {
        public BrokerProxy(IBinder binder) {
            super(binder, BROKER);
        }

        @Override
        public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
            Parcel data = obtainRequestParcel();
            data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            // After the callbacks binder, or null, the parcel holds 1 followed by the request, or
            // just 0 when the request is null.
            if (request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            transactVoid(46, data);
        }
    }
}
