/*
 * Runs barcode detection through a binder detector loaded from a dynamite module. The detector is
 * created lazily on first use and dropped on release. usesThickModel builds the detector if none
 * exists. detect calls it first, then sends either the bitmap or a byte buffer of the frame over
 * the binder, and wraps each result as a Barcode carrying the image transform. The detector field
 * is the only state the three methods share, so detect after release loads the module again.
 */
package barcode.scanner;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.mlkit.common.MlKitException;

import java.util.ArrayList;
import java.util.List;

import app.barcode.result.Barcode;
import app.barcode.scanner.ScannerOptions;

import app.events.DetectionResult;
import app.events.DetectorOptions;
import app.events.LatencyTracker;
import app.events.NativeBarcodeDetector;
import app.events.NativeBarcodeDetectorCreatorStub;
import app.events.StatsPayload;

import app.vision.frame.VisionImage;
import app.vision.util.GeometryUtils;
import app.vision.util.ImageConverter;

/**
 * Scans through the barcode detector of the Play services vision module (the older binder
 * interface), used when neither the bundled engine nor a recent Play services is present.
 */
public final class LegacyBarcodeDetector implements BarcodeDetector {
  /**
   * The module name and creator class name passed to DynamiteModule. If the installed module does
   * not provide them, load or instantiate fails and usesThickModel throws.
   */
  public static final String MODULE = "com.google.android.gms.vision.dynamite";
  public static final String CREATOR =
      "com.google.android.gms.vision.barcode.ChimeraNativeBarcodeDetectorCreator";

  public final Context context;
  public final ScannerOptions options;
  public final LatencyTracker logger;
  /**
   * Null until usesThickModel succeeds, and null again after release. detect relies on it being
   * set once usesThickModel has returned.
   */
  public NativeBarcodeDetector detector;

  public LegacyBarcodeDetector(Context context, ScannerOptions options, LatencyTracker logger) {
    this.context = context;
    this.options = options;
    this.logger = logger;
  }

  @Override
  public boolean usesThickModel() throws MlKitException {
    if (detector == null) {
      try {
        // PREFER_REMOTE lets DynamiteModule pick the remote copy of the module where it can. The
        // creator binder it instantiates is wrapped into the creator interface below.
        IBinder binder = DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, MODULE).instantiate(CREATOR);
        DetectorOptions detectorOptions = new DetectorOptions();
        // The scanner options are read only here, when the detector is created, as its mode and
        // enabled fields.
        detectorOptions.mode = options.getFormat();
        detectorOptions.enabled = options.isAutoZoom();
        detector = NativeBarcodeDetectorCreatorStub.asInterface(binder)
            .createBarcodeDetector(ObjectWrapper.wrap(context), detectorOptions);
      } catch (DynamiteModule.LoadingException | RemoteException e) {
        // Load failures and binder failures both surface as MlKitException code 14, with the cause
        // attached.
        throw new MlKitException("Failed to load the legacy barcode detector.", 14, e);
      }
      // A null detector without an exception is reported as a module still downloading, also code
      // 14. The field stays null, so the next call tries again.
      if (detector == null) {
        throw new MlKitException("Waiting for the barcode module to be downloaded. Please wait.", 14);
      }
    }
    // Whenever this returns, it returns false, unlike the bundled detector, which returns true.
    return false;
  }

  @Override
  public List detect(VisionImage image) throws MlKitException {
    // Called for its side effect: it either sets detector or throws before any frame metadata is
    // built.
    usesThickModel();
    // Frame metadata holds the width, the height, two zero fields and the rotation converted to an
    // index.
    StatsPayload frame = new StatsPayload(image.getWidth(), image.getHeight(), 0, 0L,
        GeometryUtils.toRotationIndex(image.getRotation()));
    DetectionResult[] results;
    try {
      // An image format of -1 sends the image as its bitmap. Any other format is converted to a
      // byte buffer by ImageConverter first.
      results = image.getImageFormat() == -1
          ? detector.detectInImage(ObjectWrapper.wrap(image.getBitmap()), frame)
          : detector.detectInFrame(
              ObjectWrapper.wrap(ImageConverter.getInstance().toByteBuffer(image, false)), frame);
    } catch (RemoteException e) {
      // Binder failures during detection use code 13, distinct from the loading code 14.
      throw new MlKitException("Failed to detect with legacy barcode detector", 13, e);
    }
    List<Barcode> barcodes = new ArrayList<>();
    // A null result array gives an empty list rather than an error.
    if (results != null) {
      for (DetectionResult result : results) {
        barcodes.add(new Barcode(new BarcodeResultMapper2(result), image.getTransform()));
      }
    }
    return barcodes;
  }

  @Override
  public void release() {
    // A RemoteException from stop is ignored and the field is still cleared. A second release then
    // does nothing, and a later detect reloads the module.
    if (detector != null) {
      try {
        detector.stop();
      } catch (RemoteException e) {
        // The detector is gone either way.
      }
      detector = null;
    }
  }
}
