/*
 * Turns a raw IBinder into a NativeBarcodeDetectorCreator. asInterface returns null for a null
 * binder. It returns the local object when one implementing the interface is attached under the
 * creator descriptor, and otherwise a NativeBarcodeDetectorCreatorProxy that forwards calls over
 * binder.
 */
package app.events;

import android.os.IBinder;
import android.os.IInterface;

public abstract class NativeBarcodeDetectorCreatorStub extends RouteOrigin implements NativeBarcodeDetectorCreator {
    public static NativeBarcodeDetectorCreator asInterface(final IBinder binder) {
        NativeBarcodeDetectorCreator nativeBarcodeDetectorCreator;
        if (binder == null) {
            nativeBarcodeDetectorCreator = null;
        }
        else {
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
            if (queryLocalInterface instanceof NativeBarcodeDetectorCreator) {
                nativeBarcodeDetectorCreator = (NativeBarcodeDetectorCreator)queryLocalInterface;
            }
            else {
                nativeBarcodeDetectorCreator = new NativeBarcodeDetectorCreatorProxy(binder);
            }
        }
        return nativeBarcodeDetectorCreator;
    }
}
