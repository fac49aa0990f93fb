/*
 * Base for client-side binder proxies. It holds the remote IBinder and its interface descriptor,
 * starts each request parcel with that descriptor as the interface token, and sends it with a
 * blocking transact using flags 0.
 */
package app.events;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseRemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BaseRemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Takes ownership of the request parcel and recycles both it and the reply whatever happens.
     * readException rethrows an error that the remote side wrote into the reply.
     */
    public final void transactVoid(int n, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(n, parcel, obtain, 0);
            obtain.readException();
            return;
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    /**
     * The request is always recycled here. On success the caller owns the returned reply and must
     * recycle it. On a RuntimeException the reply is recycled before the exception is rethrown.
     */
    public final Parcel transactForReply(int n, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(n, parcel, obtain, 0);
            obtain.readException();
        }
        catch (RuntimeException ex) {
            obtain.recycle();
            throw ex;
        }
        finally {
            parcel.recycle();
        }
        return obtain;
    }
}
