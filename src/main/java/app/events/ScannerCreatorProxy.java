/*
 * Asks a remote scanner creator over binder for a barcode scanner: createDetector writes the
 * wrapped object and then the options into a request, sends transaction 1, and turns the binder in
 * the reply into a scanner.
 */
package app.events;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

/** The client side of a remote barcode scanner creator. */
public final class ScannerCreatorProxy extends BaseRemoteProxy implements ScannerCreator {
  public ScannerCreatorProxy(IBinder binder) {
    super(binder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
  }

  @Override
  public final ScanResponse createDetector(IObjectWrapper wrapper, IndexedFlagParcel options) throws RemoteException {
    Parcel request = obtainRequestParcel();
    ParcelWriter.writeInterface(request, wrapper);
    ParcelWriter.writeParcelable(request, options);
    Parcel reply = transactForReply(1, request);
    // The binder is read before the reply is recycled, because a recycled parcel can no longer be
    // read.
    IBinder binder = reply.readStrongBinder();
    reply.recycle();
    if (binder == null) {
      return null;
    }
    // A binder from this process answers with its own implementation, which is used directly; a
    // binder from another process is wrapped in a Proxy.
    IInterface local = binder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
    return local instanceof ScanResponse ? (ScanResponse) local : new ScanResponse.Proxy(binder);
  }
}
