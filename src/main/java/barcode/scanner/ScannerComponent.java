/*
 * Assembles BarcodeScanner instances: it fetches the detector implementation from DetectorFactory,
 * resolves an executor for the options and attaches a logger named after the current module.
 * createDefaultScanner is createScanner with the static default options.
 */
package barcode.scanner;

import java.util.concurrent.Executor;

import app.events.LatencyTracker;
import app.events.LoggerProvider;

import app.task.CachingFactory;
import app.task.ComponentExecutorResolver;
import app.task.MlKitContext;

import app.barcode.scanner.ScannerOptions;

public final class ScannerComponent {

  public final DetectorFactory detectorFactory;
  public final ComponentExecutorResolver modelFactory;
  public final MlKitContext container;

  public ScannerComponent(DetectorFactory detectorFactory, ComponentExecutorResolver modelFactory, MlKitContext container) {
    this.detectorFactory = detectorFactory;
    this.modelFactory = modelFactory;
    this.container = container;
  }

  public final BarcodeScanner createDefaultScanner() {
    return createScanner(BarcodeScanner.getDefaultOptions());
  }

  public final BarcodeScanner createScanner(ScannerOptions options) {
    CachingFactory factory = detectorFactory;

    // The cast matches DetectorFactory.create, which returns a BarcodeScannerImpl.
    BarcodeScannerImpl detector = (BarcodeScannerImpl) factory.getOrCreate(options);

    // options.getExecutor() is passed through the resolver, and the executor it returns is the one
    // the scanner runs detection on.
    Executor executor = modelFactory.getExecutor(options.getExecutor());
    LatencyTracker log = LoggerProvider.getLoggerForLibrary(BarcodeUtils.getModuleName());

    return new BarcodeScanner(options, detector, executor, log, container);
  }
}
