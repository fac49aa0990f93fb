package barcode.scanner;

import android.content.Context;

import com.google.mlkit.common.MlKitException;

import java.util.List;

import app.barcode.scanner.ScannerOptions;

import app.events.LatencyTracker;

import app.vision.frame.VisionImage;

/**
 * Scans with the bundled engine (the native Barhopper library), in process.
 */
public final class NativeBarcodeDetector implements BarcodeDetector {
  public static final String LIBRARY = "barhopper_v3";

  public final Context context;
  public final ScannerOptions options;
  public final LatencyTracker logger;

  public NativeBarcodeDetector(Context context, ScannerOptions options, LatencyTracker logger) {
    this.context = context;
    this.options = options;
    this.logger = logger;
  }

  /** The bundled engine is present when its native library loads. */
  public static boolean isAvailable(Context context) {
    try {
      System.loadLibrary(LIBRARY);
      return true;
    } catch (UnsatisfiedLinkError e) {
      return false;
    }
  }

  @Override
  public boolean usesThickModel() throws MlKitException {
    throw new MlKitException("The bundled barcode engine is not in this build.", 14);
  }

  @Override
  public List detect(VisionImage image) throws MlKitException {
    return usesThickModel() ? null : null;
  }

  @Override
  public void release() {}
}
