package app.events;

import android.os.IInterface;
import android.os.RemoteException;
import o00OOO0.OooO00o_2;

public interface NativeBarcodeDetectorCreator extends IInterface {
    /**
     * Returns null when the reply carries no detector binder.
     */
    NativeBarcodeDetector createBarcodeDetector(final OooO00o_2 p0, final DetectorOptions p1) throws RemoteException;
}
