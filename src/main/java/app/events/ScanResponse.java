package app.events;

import android.os.IBinder;
import android.os.IInterface;

/** The barcode scanner binder that {@link ScannerCreator#createDetector} answers. */
public interface ScanResponse extends IInterface {

  /** The client side of a remote scanner. */
  final class Proxy extends BaseRemoteProxy implements ScanResponse {
    public Proxy(IBinder binder) {
      super(binder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
    }
  }
}
