package app.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import gmsbinder.ParcelCompat;

public abstract class GmsCallbacksStub
        extends gmsbinder.BinderStub implements IGmsCallbacks {
    public GmsCallbacksStub() {
        // This descriptor must match the one used by the calling side.
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int i) {
        switch (code) {
            case 1:
                int readyStatus = parcel.readInt();
                IBinder readyBinder = parcel.readStrongBinder();
                Bundle readyBundle = (Bundle)
                        ParcelCompat.createTypedObject(parcel, Bundle.CREATOR);
                ParcelCompat.enforceNoDataAvail(parcel);
                onServiceReady(readyStatus, readyBinder, readyBundle);
                break;
            case 2:
                int changedStatus = parcel.readInt();
                Bundle changedBundle = (Bundle)
                        ParcelCompat.createTypedObject(parcel, Bundle.CREATOR);
                ParcelCompat.enforceNoDataAvail(parcel);
                onStatusChanged(changedStatus, changedBundle);
                break;
            case 3:
                int initStatus = parcel.readInt();
                IBinder initBinder = parcel.readStrongBinder();
                ConnectionInfo initInfo = (ConnectionInfo)
                        ParcelCompat.createTypedObject(
                                parcel, ConnectionInfo.CREATOR);
                ParcelCompat.enforceNoDataAvail(parcel);
                onPostInitComplete(initStatus, initBinder, initInfo);
                break;
            default:
                return false;
        }

        // The no-exception marker is written only for the codes handled above.
        parcel2.writeNoException();
        return true;
    }
}
