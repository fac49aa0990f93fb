/*
 * Runs barcode detection through a BarcodeDetector and records telemetry for each run and for
 * close. detectBarcodes is synchronized and checks the frame before calling the detector. It then
 * calls logDetection, which emits three records: a throttled per-call event, an aggregated latency
 * record posted to the main executor, and a metrics timing entry. load must run before detection
 * so useThickModel reflects the detector; every event uses it for its thick/thin classification.
 * The static isFreshSession flag is shared across instances and flips between close and the first
 * successful detection.
 */
package barcode.scanner;

import android.os.SystemClock;

import java.util.List;

import com.google.android.gms.common.internal.Preconditions;

import app.barcode.result.Barcode;
import app.barcode.scanner.ScannerOptions;

import com.google.mlkit.common.MlKitException;

import app.events.DeviceType;
import app.events.KeyFactory;
import app.events.LatencyTracker;
import app.events.LogEvent;
import app.events.LogEventBuilder;
import app.events.LogEventWriter;
import app.events.MetricLogger;
import app.events.ModelDownloadBuilder;
import app.events.ResultBuilder;
import app.events.ResultKeyValue;
import app.events.ResultSource;
import app.events.RetryPolicy;
import app.events.ScanResult;
import app.events.SettingsBuilder;
import app.events.SettingsRecord;
import app.events.SettingsResultBuilder;
import app.events.TimingStats;

import app.metrics.encoders.ImmutableListBuilder;

import app.task.MainHandlerHolder;
import app.task.MlKitContext;
import app.task.Registrar;
import app.task.TaskSource;

import app.vision.frame.VisionImage;
import app.vision.util.ImageUtils;
import app.vision.util.StreamingFrameChecker;

public final class BarcodeScannerImpl extends Registrar {
    public static final ImageUtils logger = ImageUtils.getInstance();
    /**
     * Static, so one flag serves every scanner instance. It is true initially and after any close,
     * and false once a detection succeeds. Each detection record logs its value.
     */
    public static boolean isFreshSession = true;
    public final LatencyTracker eventLogger;
    public final BarcodeDetector detector;
    public boolean useThickModel;
    /**
     * Validates every frame before detection; a rejection propagates from detectBarcodes without
     * any detection logging.
     */
    public final StreamingFrameChecker timer = new StreamingFrameChecker();
    public final ScannerOptions options;
    public final MetricLogger metricsLogger;

    /**
     * Only the context and options are null-checked here. The detector and event logger are stored
     * as given, and the context is used only to create the metrics logger.
     */
    public BarcodeScannerImpl(MlKitContext mlKitContext, ScannerOptions barcodeScannerOptions, BarcodeDetector barcodeDetector, LatencyTracker eventLogger) {
        Preconditions.checkNotNull(mlKitContext, "MlKitContext can not be null");
        Preconditions.checkNotNull(barcodeScannerOptions, "BarcodeScannerOptions can not be null");
        this.options = barcodeScannerOptions;
        this.detector = barcodeDetector;
        this.eventLogger = eventLogger;
        this.metricsLogger = MetricLogger.create(mlKitContext.getContext());
    }

    @Override
    public final Object invoke(TaskSource demandEntry) throws MlKitException {
        return this.detectBarcodes((VisionImage) demandEntry);
    }

    @Override
    public final synchronized void load() throws MlKitException {
        this.useThickModel = this.detector.usesThickModel();
    }

    @Override
    public final synchronized void close() {
        this.detector.release();
        isFreshSession = true;

        LogEventBuilder requestBuilder = new LogEventBuilder();
        DeviceType deviceClassification = this.useThickModel ? DeviceType.TYPE_THICK : DeviceType.TYPE_THIN;
        LatencyTracker latencyTracker = this.eventLogger;
        LogEvent logEvent = LogEvent.ON_DEVICE_BARCODE_CLOSE;

        requestBuilder.setClassification(deviceClassification);

        ResultBuilder resultBuilder = new ResultBuilder();
        resultBuilder.setInfo(BarcodeUtils.buildDetectorOptions(this.options));
        
        requestBuilder.setImageInfo(resultBuilder.build());
        
        ScanResult result = LogEventWriter.createJsonWriter(requestBuilder);
        
        latencyTracker.logEvent(result, logEvent);
    }

    /**
     * Reached through RequestFactory when the latency tracker builds an aggregated event. n
     * becomes the inference mode, and the result carries the thick/thin classification.
     */
    public final ScanResult buildAggregatedEvent(SettingsRecord settingsRecord, int n, TimingStats timingStats) {
        LogEventBuilder eventBuilder = new LogEventBuilder();
        DeviceType deviceClassification = this.useThickModel ? DeviceType.TYPE_THICK : DeviceType.TYPE_THIN;
        eventBuilder.setClassification(deviceClassification);

        SettingsResultBuilder inferenceBuilder = new SettingsResultBuilder();
        inferenceBuilder.setMode(n);
        inferenceBuilder.setSettings(settingsRecord);
        inferenceBuilder.setTiming(timingStats);
        eventBuilder.setErrorInfo(inferenceBuilder.build());

        return LogEventWriter.createJsonWriter(eventBuilder);
    }

    /**
     * Elapsed-realtime start is taken before the frame check, so the logged latency includes the
     * check and the detection.
     */
    public final synchronized List detectBarcodes(VisionImage image) throws MlKitException {
        StreamingFrameChecker streamingFrameChecker = this.timer;
        long startTime = SystemClock.elapsedRealtime();
        streamingFrameChecker.checkFrame(image);
        try {
            List barcodes = this.detector.detect(image);
            this.logDetection(RetryPolicy.NO_ERROR, startTime, image, barcodes);
            // Cleared only after a successful detection and its logging, so that call still
            // records the session as fresh.
            isFreshSession = false;
            return barcodes;
        }
        catch (MlKitException e) {
            // Error code 14 is logged as MODEL_NOT_DOWNLOADED and any other code as UNKNOWN_ERROR.
            // The barcodes list is null, so both value lists stay empty, and the exception is
            // rethrown unchanged.
            this.logDetection(e.getErrorCode() == 14 ? RetryPolicy.MODEL_NOT_DOWNLOADED : RetryPolicy.UNKNOWN_ERROR, startTime, image, null);
            throw e;
        }
    }

    /*
    Logs the outcome of a detection run
     */
    public final void logDetection(RetryPolicy retryPolicy, long latencyTimer, VisionImage image, List barcodes) {
        // Two parallel lists, each filled in barcode order: the first holds format codes and the
        // second holds value-type codes.
        ImmutableListBuilder intListBuilder = new ImmutableListBuilder();
        ImmutableListBuilder intListBuilder2 = new ImmutableListBuilder();
        if (barcodes != null) {
            for (Barcode barcode : (List<Barcode>) barcodes) {
                intListBuilder.add(BarcodeUtils.getBarcodeFormat(barcode.getValueFormat()));
                intListBuilder2.add(BarcodeUtils.getBarcodeType(barcode.getValueType()));
            }
        }
        long timeSpent = SystemClock.elapsedRealtime() - latencyTimer;
        /*
        Throttled Request
         */
        ResultSource episode = () -> {
            ResultBuilder eventDescriptorParcelBuilder = new ResultBuilder();

            ModelDownloadBuilder modelDownload = new ModelDownloadBuilder();
            modelDownload.setTimeoutMillis(timeSpent);
            modelDownload.setRetryPolicy(retryPolicy);
            modelDownload.setRequiresCharging(isFreshSession);
            Boolean enabled = Boolean.TRUE;
            modelDownload.setRequiresWifi(enabled);
            modelDownload.setRequiresIdle(enabled);

            eventDescriptorParcelBuilder.setResult(modelDownload.build());

            eventDescriptorParcelBuilder.setInfo(BarcodeUtils.buildDetectorOptions(this.options));
            eventDescriptorParcelBuilder.setPrimaryList(intListBuilder.getList());
            eventDescriptorParcelBuilder.setSecondaryList(intListBuilder2.getList());

            int format = image.getImageFormat();
            int byteCount = logger.getByteCount(image);
            KeyFactory imageParcelBuilder = new KeyFactory();
            ResultKeyValue imageFormatValue = ResultKeyValue.UNKNOWN_FORMAT;
            // Maps the image format code to its enum; any code not listed leaves UNKNOWN_FORMAT.
            switch (format) {
                default:
                    break;
                case 17:
                    imageFormatValue = ResultKeyValue.NV21;
                    break;
                case 16:
                    imageFormatValue = ResultKeyValue.NV16;
                    break;
                case 842094169:
                    imageFormatValue = ResultKeyValue.YV12;
                    break;
                case 35:
                    imageFormatValue = ResultKeyValue.YUV_420_888;
                    break;
                case -1:
                    imageFormatValue = ResultKeyValue.BITMAP;
            }

            imageParcelBuilder.setFormat(imageFormatValue);
            imageParcelBuilder.setByteCount(byteCount);
            eventDescriptorParcelBuilder.setOptions(imageParcelBuilder.build());
            LogEventBuilder builder = new LogEventBuilder();
            DeviceType deviceClassification = this.useThickModel ? DeviceType.TYPE_THICK : DeviceType.TYPE_THIN;
            builder.setClassification(deviceClassification);
            builder.setImageInfo(eventDescriptorParcelBuilder.build());
            ScanResult returnRequest = LogEventWriter.createJsonWriter(builder);

            return returnRequest;
        };
        eventLogger.logThrottled(episode, LogEvent.ON_DEVICE_BARCODE_DETECT);


        // The aggregated record carries the same outcome, session flag, options and value lists as
        // the throttled event, but no timing or image details.
        SettingsBuilder settings = new SettingsBuilder();
        settings.setSource(retryPolicy);
        settings.setEnabled(isFreshSession);
        settings.setFormat(BarcodeUtils.buildDetectorOptions(this.options));
        settings.setPrimaryValues(intListBuilder.getList());
        settings.setSecondaryValues(intListBuilder2.getList());

        Object modelPackage = settings.build();
        // Lets the tracker call back into buildAggregatedEvent when it turns the stored record
        // into an event.
        RequestFactory requestFactory = new RequestFactory(this);
        LatencyTracker latencyTracker = this.eventLogger;
        LogEvent detectionEvent = LogEvent.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        // Recording is posted to the main executor, so it runs after this method returns, on that
        // thread.
        MainHandlerHolder.getMainExecutor().execute(() -> {
            latencyTracker.recordLatency(detectionEvent, modelPackage, timeSpent, requestFactory);
        });

        // The metrics window ends now and starts timeSpent earlier: with timeSpent 40 and
        // timestamp T, it spans T-40 to T. The event id depends on the model variant.
        long timestamp = System.currentTimeMillis();
        boolean useThickModel = this.useThickModel;
        this.metricsLogger.maybeLog(useThickModel ? 24302 : 24301, retryPolicy.getValue(), timestamp - timeSpent, timestamp);
    }

}
