/*
 * Runs barcode detection in process through a scanner object made by BarcodeScannerCreator;
 * isAvailable checks that the barhopper_v3 native library can be loaded. usesThickModel creates
 * the scanner on first use, logs a load event for success or failure, and returns true. detect
 * calls it, builds frame metadata, and maps each returned parcel to a Barcode with the image
 * transform. release closes the scanner and clears the field, so a later detect creates a new one.
 */
package barcode.scanner;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o000OO_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00O0000_2;
import com.google.mlkit.common.MlKitException;

import java.util.ArrayList;
import java.util.List;

import app.barcode.result.Barcode;
import app.barcode.scanner.ScannerOptions;

import app.events.IndexedFlagParcel;
import app.events.LatencyTracker;
import app.events.RecognizedTextParcel;
import app.events.RetryPolicy;
import app.events.ScannerCreator;

import app.vision.frame.VisionImage;
import app.vision.util.GeometryUtils;
import app.vision.util.ImageUtils;

import barcode.BarcodeScannerCreator;

/** Scans with the bundled engine (the native Barhopper library), in process. */
public final class NativeBarcodeDetector implements BarcodeDetector {
  /**
   * The library name given to System.loadLibrary; in this class only isAvailable uses it.
   */
  public static final String LIBRARY = "barhopper_v3";

  public final Context context;
  public final ScannerOptions options;
  public final LatencyTracker logger;
  public o000OO_2 scanner;

  public NativeBarcodeDetector(Context context, ScannerOptions options, LatencyTracker logger) {
    this.context = context;
    this.options = options;
    this.logger = logger;
  }

  /** The bundled engine is present when its native library loads. */
  public static boolean isAvailable(Context context) {
    // An UnsatisfiedLinkError means the library is absent. Loading an already loaded library again
    // is a no-op in System.loadLibrary, so repeated checks are harmless.
    try {
      System.loadLibrary(LIBRARY);
      return true;
    } catch (UnsatisfiedLinkError e) {
      return false;
    }
  }

  @Override
  public boolean usesThickModel() throws MlKitException {
    if (scanner == null) {
      try {
        ScannerCreator creator = new BarcodeScannerCreator();
        // The options are packed into an IndexedFlagParcel as format and auto-zoom flag. The cast
        // expects the creator to return an o000OO_2.
        scanner = (o000OO_2) creator.createDetector(ObjectWrapper.wrap(context),
            new IndexedFlagParcel(options.getFormat(), options.isAutoZoom()));
        scanner.OooOo(null);
      } catch (RemoteException | RuntimeException e) {
        // Any RemoteException or RuntimeException during creation or the follow-up call resets
        // scanner to null so the next call starts over. It then logs UNKNOWN_ERROR and throws code
        // 13.
        scanner = null;
        BarcodeUtils.sendLoadEvent(logger, RetryPolicy.UNKNOWN_ERROR);
        throw new MlKitException("Failed to init barcode scanner.", 13, e);
      }
      // The success event is sent only when a scanner was actually created, not on later calls
      // that find it already set.
      BarcodeUtils.sendLoadEvent(logger, RetryPolicy.NO_ERROR);
    }
    return true;
  }

  @Override
  public List detect(VisionImage image) throws MlKitException {
    usesThickModel();
    // For image format 35 the row stride reported by the first plane is used; other formats use
    // the width. For example, a 640-wide image of another format gets stride 640.
    int rowStride = image.getImageFormat() == 35 ? image.getPlanes()[0].getRowStride() : image.getWidth();
    o00O0000_2 metadata = new o00O0000_2(image.getImageFormat(), image.getWidth(), image.getHeight(),
        rowStride, GeometryUtils.toRotationIndex(image.getRotation()));
    List results;
    try {
      // Runtime failures in the native call become MlKitException code 13. The loop below expects
      // a non-null list whose elements are all RecognizedTextParcel.
      results = scanner.OooOoOO(ImageUtils.getInstance().toMlImage(image), metadata);
    } catch (RuntimeException e) {
      throw new MlKitException("Failed to run barcode scanner.", 13, e);
    }
    List<Barcode> barcodes = new ArrayList<>();
    for (Object result : results) {
      barcodes.add(new Barcode(new BarcodeResultMapper((RecognizedTextParcel) result), image.getTransform()));
    }
    return barcodes;
  }

  @Override
  public void release() {
    // Clearing the field after closing makes a repeated release a no-op and lets detect recreate
    // the scanner.
    if (scanner != null) {
      scanner.OooO0OO();
      scanner = null;
    }
  }
}
