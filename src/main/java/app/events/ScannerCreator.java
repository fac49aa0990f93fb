package app.events;

import android.os.IInterface;
import android.os.RemoteException;
import app.dynamic.ExifData;

public interface ScannerCreator extends IInterface {
    /**
     * This is a remote call and can throw RemoteException if the binder transaction fails.
     */
    ScanResponse createDetector(ExifData iObjectWrapper, IndexedFlagParcel indexedFlagParcel) throws RemoteException;
}
