/*
 * Binder interface with one call, which creates a NativeBarcodeDetector from an object wrapper and
 * DetectorOptions.
 */
package app.events;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface NativeBarcodeDetectorCreator extends IInterface {
    NativeBarcodeDetector createBarcodeDetector(final IObjectWrapper p0, final DetectorOptions p1) throws RemoteException;
}
