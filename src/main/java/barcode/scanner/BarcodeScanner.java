/*
 * Client-facing scanner that runs detection through the MobileVisionDetector base class with the
 * given implementation and executor. Construction logs a create event carrying the requested
 * formats and whether the native module is loaded, and that same flag decides which API features
 * are reported. startScan forwards the image to the base detect call and passes the resulting Task
 * on.
 */
package barcode.scanner;

import java.util.concurrent.Executor;

import availability.FeatureInfo;

import app.events.DetectorResults;
import app.events.DeviceType;
import app.events.LatencyTracker;
import app.events.LogEvent;
import app.events.LogEventBuilder;
import app.events.LogEventWriter;
import app.events.ModelHandle;
import app.events.ResultBuilder;

import app.dispatch.Task;
import app.dispatch.Tasks;

import app.task.EmptyArrays;
import app.task.MlKitContext;

import app.barcode.scanner.ScannerOptions;

import app.vision.frame.VisionImage;

import app.vision.util.MobileVisionDetector;

public final class BarcodeScanner extends MobileVisionDetector implements
    app.barcode.scanner.BarcodeScanner {

  public static final ScannerOptions DEFAULT_OPTIONS = new ScannerOptions.Builder().build();
  public final ScannerOptions options;
  public final boolean thickModel;
  public final ModelHandle modelHandle;
  public boolean closed2;
  public int retryCount;

  public BarcodeScanner(
      ScannerOptions options,
      BarcodeScannerImpl detector,
      Executor executor,
      LatencyTracker logger,
      MlKitContext mlKitContext) {
    super(detector, executor);
    options.getDetectorOptions();
    this.options = options;
    this.thickModel = BarcodeUtils.isModuleLoaded();
    ModelHandle handle = null;

    ResultBuilder resultBuilder = new ResultBuilder();
    // The logged format list comes from BarcodeUtils.buildDetectorOptions, so a format mask of 0
    // is logged as every legacy format.
    resultBuilder.setInfo(BarcodeUtils.buildDetectorOptions(options));
    DetectorResults detectorResults = resultBuilder.build();
    LogEventBuilder eventBuilder = new LogEventBuilder();
    eventBuilder.setClassification(thickModel ? DeviceType.TYPE_THICK : DeviceType.TYPE_THIN);
    eventBuilder.setImageInfo(detectorResults);
    logger.logEvent(
        LogEventWriter.createProtoWriter(eventBuilder, 1), LogEvent.ON_DEVICE_BARCODE_CREATE);
    this.modelHandle = handle;
  }

  public static ScannerOptions getDefaultOptions() {
    return DEFAULT_OPTIONS;
  }

  @Override
  public final FeatureInfo[] getApiFeatures() {
    // A loaded native module reports no features; otherwise a single-element array holding
    // EMPTY_FEATURE is returned.
    return thickModel
        ? EmptyArrays.EMPTY_FEATURES
        : new FeatureInfo[]{EmptyArrays.EMPTY_FEATURE};
  }

  @Override
  public final Task startScan(VisionImage image) {
    return mapResults(super.detect(image), image.getWidth(), image.getHeight());
  }

  public final Task mapResults(
      Task mapResults,
      int width, int height) {
    // The continuation hands the successful results to Tasks.forResult, so the returned Task
    // completes with the detector's results as they are, and a failure of the input Task
    // propagates without running the continuation.
    return mapResults
        .onSuccessTask(
            results ->
                Tasks.forResult(
                    results
                    )
                );
  }

  @Override
  public synchronized void close() {
    super.close();
  }
}
