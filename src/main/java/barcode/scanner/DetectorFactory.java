/*
 * Creates the detector implementation requested through the CachingFactory base: create casts its
 * argument to ScannerOptions, picks the native or legacy detector for the device, and wraps it in
 * a BarcodeScannerImpl together with a logger named after the current module.
 */
package barcode.scanner;

import android.content.Context;

import availability.AssetSource;

import app.events.LatencyTracker;
import app.events.LoggerProvider;

import app.task.CachingFactory;
import app.task.MlKitContext;

import app.barcode.scanner.ScannerOptions;

public final class DetectorFactory extends CachingFactory {

  public final MlKitContext runtime;

  public DetectorFactory(MlKitContext runtime) {
    this.runtime = runtime;
  }

  @Override
  public final Object create(Object options) {
    MlKitContext mlKitContext = this.runtime;
    // A non-ScannerOptions argument fails here with ClassCastException.
    ScannerOptions scannerOptions = (ScannerOptions) options;

    Context context = mlKitContext.getContext();
    LatencyTracker log = LoggerProvider.getLoggerForLibrary(BarcodeUtils.getModuleName());

    // The legacy detector is used only when the native module is missing and the installed version is below the threshold.
    boolean nativeAvailable = NativeBarcodeDetector.isAvailable(context);
    boolean useLegacy = !nativeAvailable
        && AssetSource.getInstance().getModuleVersion(context) < 204500000;

    BarcodeDetector detector = useLegacy
        ? new LegacyBarcodeDetector(context, scannerOptions, log)
        : new NativeBarcodeDetector(context, scannerOptions, log);

    return new BarcodeScannerImpl(this.runtime, scannerOptions, detector, log);
  }
}
