/*
 * Turns a raw IBinder into a ScannerCreator: null gives null, a same-process object registered
 * under the descriptor is returned directly, and anything else is wrapped in ScannerCreatorProxy
 * for calls across processes.
 */
package app.events;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ScannerCreatorStub extends RouteOrigin implements ScannerCreator {
    public static ScannerCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
        if (queryLocalInterface instanceof ScannerCreator) {
            return (ScannerCreator) queryLocalInterface;
        }
        return new ScannerCreatorProxy(iBinder);
    }
}
