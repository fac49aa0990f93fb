/*
 * Binder interface with one remote call that creates a detector from a wrapped object and a flag
 * parcel, and may throw RemoteException.
 */
package app.events;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ScannerCreator extends IInterface {
    ScanResponse createDetector(IObjectWrapper iObjectWrapper, IndexedFlagParcel indexedFlagParcel) throws RemoteException;
}
