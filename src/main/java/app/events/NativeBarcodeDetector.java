/*
 * Client-side binder proxy for a remote barcode detector. Each call starts a request parcel with
 * the detector's interface token and sends it through BaseRemoteProxy with its own transaction
 * code: 1 for detectInFrame, 2 for detectInImage and 3 for stop.
 */
package app.events;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class NativeBarcodeDetector extends BaseRemoteProxy implements IInterface {
    public NativeBarcodeDetector(final IBinder binder) {
        super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }

    public final void stop() throws RemoteException {
        // Sends only the interface token and blocks until the reply arrives. transactVoid rethrows
        // any error the remote side reports.
        this.transactVoid(3, this.obtainRequestParcel());
    }

    public final DetectionResult[] detectInImage(final IObjectWrapper objectWrapper, final StatsPayload frameParcel) throws RemoteException {
        // The wrapper is written before the payload, and this order forms the request layout for
        // code 2. The reply is read as a typed array of DetectionResult and then recycled, because
        // transactForReply hands ownership of the reply to the caller.
        final Parcel obtainRequestParcel = this.obtainRequestParcel();
        ParcelWriter.writeInterface(obtainRequestParcel, objectWrapper);
        ParcelWriter.writeParcelable(obtainRequestParcel, frameParcel);
        final Parcel transactForReply = this.transactForReply(2, obtainRequestParcel);
        final DetectionResult[] array = transactForReply.createTypedArray(DetectionResult.CREATOR);
        transactForReply.recycle();
        return array;
    }

    public final DetectionResult[] detectInFrame(final IObjectWrapper objectWrapper, final StatsPayload frameParcel) throws RemoteException {
        // Uses the same request layout and reply handling as detectInImage, but sends transaction
        // code 1.
        final Parcel obtainRequestParcel = this.obtainRequestParcel();
        ParcelWriter.writeInterface(obtainRequestParcel, objectWrapper);
        ParcelWriter.writeParcelable(obtainRequestParcel, frameParcel);
        final Parcel transactForReply = this.transactForReply(1, obtainRequestParcel);
        final DetectionResult[] array = transactForReply.createTypedArray(DetectionResult.CREATOR);
        transactForReply.recycle();
        return array;
    }
}
