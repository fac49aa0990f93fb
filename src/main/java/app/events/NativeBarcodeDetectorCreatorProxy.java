/*
 * Client-side proxy that asks a remote creator for a barcode detector over binder.
 * createBarcodeDetector sends the wrapper and the DetectorOptions with transaction code 1. It then
 * turns the binder found in the reply into a NativeBarcodeDetector.
 */
package app.events;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class NativeBarcodeDetectorCreatorProxy extends BaseRemoteProxy implements NativeBarcodeDetectorCreator {
    public NativeBarcodeDetectorCreatorProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }

    @Override
    public final NativeBarcodeDetector createBarcodeDetector(final IObjectWrapper objectWrapper, final DetectorOptions detectorOptions) throws RemoteException {
        final Parcel obtainRequestParcel = this.obtainRequestParcel();
        ParcelWriter.writeInterface(obtainRequestParcel, objectWrapper);
        ParcelWriter.writeParcelable(obtainRequestParcel, detectorOptions);
        final Parcel transactForReply = this.transactForReply(1, obtainRequestParcel);
        // A null binder in the reply yields null. If the binder has a local NativeBarcodeDetector
        // attached under the detector descriptor, that object is used directly. Any other binder
        // is wrapped in a new proxy.
        final IBinder strongBinder = transactForReply.readStrongBinder();
        NativeBarcodeDetector nativeBarcodeDetector;
        if (strongBinder == null) {
            nativeBarcodeDetector = null;
        }
        else {
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof NativeBarcodeDetector) {
                nativeBarcodeDetector = (NativeBarcodeDetector)queryLocalInterface;
            }
            else {
                nativeBarcodeDetector = new NativeBarcodeDetector(strongBinder);
            }
        }
        // After transactForReply this method owns the reply parcel, so it recycles the parcel once
        // the binder has been read.
        transactForReply.recycle();
        return nativeBarcodeDetector;
    }
}
