/*
 * Sends throttled inference statistics for one model through a LogSender. The constructor records
 * app identity and the Dynamite module version, and starts background lookups for the library
 * version and the installer instance id. logStats throttles each event key, converts
 * InferenceStats into a DetectionResult, then hands the encoder to the main executor. The main
 * executor adds metadata, including the locale list cached in a static field, and sends the event.
 */
package app.metrics.encoders;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import app.dispatch.Task;
import app.logging.Logger;
import app.task.CommonUtils;
import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;


import app.task.ComponentImpl;
import app.task.MainHandlerHolder;

/** Logs throttled inference statistics for a vision model. */
public final class VisionLogger extends Logger {
  /**
   * Filled on the first getLanguageList call and returned as is after that.
   */
  public static ImmutableList cachedLanguageList;
  /**
   * Maps model names to Dynamite module names. Only a name listed here gets a real module version;
   * any other name gets -1.
   */
  public static final FrozenMap moduleNameMap =
      FrozenMap.of("optional-module-barcode", "com.google.android.gms.vision.barcode");
  /**
   * Time of the last send for each event key, in elapsedRealtime milliseconds, which the 30-second
   * throttle compares against.
   */
  public final Map<EventKey, Long> lastLogTimes;
  public final Map pendingLogs;
  public final String packageName;
  public final String appVersion;
  public final ComponentImpl installerTask;
  public final LogSender transport;
  public final Task remoteModelName;
  public final Task localModelName;
  public final String modelName;
  public final int dynamiteVersion;

  public VisionLogger(
      Context context, ComponentImpl installerTask, LogSender transport, String modelName) {
    this.lastLogTimes = new HashMap<>();
    this.pendingLogs = new HashMap<>();
    this.packageName = context.getPackageName();
    this.appVersion = CommonUtils.getAppVersion(context);
    this.installerTask = installerTask;
    this.transport = transport;
    ProfilingConfig.getInstance();
    this.modelName = modelName;
    // Both lookups run asynchronously. logStats uses a lookup's result only if it has already
    // succeeded, and otherwise repeats that lookup synchronously.
    this.remoteModelName = MainHandlerHolder.getInstance().submit(() -> LibraryVersion.getInstance().getVersion(modelName));
    this.localModelName = MainHandlerHolder.getInstance().submit(installerTask::getInstanceId);
    FrozenMap moduleNames = moduleNameMap;
    // -1 marks a model name absent from moduleNameMap.
    this.dynamiteVersion = moduleNames.containsKey(modelName) ? DynamiteModule.getRemoteVersion(context, (String) moduleNames.get(modelName)) : -1;
  }

  /**
   * Synchronized on the class so that concurrent first calls build the list only once. Each system
   * locale becomes one language tag, in locale order.
   */
  public static synchronized ImmutableList getLanguageList() {
    ImmutableList currentList = cachedLanguageList;
    if (currentList != null) {
      return currentList;
    }
    LocaleListCompat locales =
        ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
    ImmutableListBuilder builder = new ImmutableListBuilder();
    for (int i = 0; i < locales.size(); i++) {
      builder.add(CommonUtils.getLanguageTag(locales.get(i)));
    }
    cachedLanguageList = builder.build();
    return cachedLanguageList;
  }

  public final void logStats(InferenceStats stats, EventKey eventKey) {
    // elapsedRealtime is monotonic and keeps counting during sleep, so changes to the wall clock
    // do not move the throttle window.
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // Each event key is logged at most once every 30 seconds.
    if (lastLogTimes.get(eventKey) == null
        || elapsedRealtime - (Long) lastLogTimes.get(eventKey) > TimeUnit.SECONDS.toMillis(30L)) {
      // The time is stored before the event is built and sent, so repeats stay suppressed even if
      // the later send fails.
      lastLogTimes.put(eventKey, elapsedRealtime);
      int format = stats.format;
      int inputType = stats.inputType;
      int height = stats.height;
      int rotation = stats.rotation;
      int padding = stats.padding;
      long timestampMillis = stats.timestampMillis;
      int sourceType = stats.sourceType;
      DetectionResultBuilder resultBuilder = new DetectionResultBuilder();
      // Format -1 maps to BITMAP, 35 to YUV_420_888, 842094169 to YV12, 16 to NV16, 17 to NV21,
      // and anything else to UNKNOWN_FORMAT. For example, 17 fails the first four tests and yields
      // NV21.
      resultBuilder.setImageInfo(
          format != -1
              ? format != 35
                  ? format != 842094169
                      ? format != 16
                          ? format != 17 ? ImageFormat.UNKNOWN_FORMAT : ImageFormat.NV21
                          : ImageFormat.NV16
                      : ImageFormat.YV12
                  : ImageFormat.YUV_420_888
              : ImageFormat.BITMAP);
      // Input type 1 maps to BITMAP, 2 to BYTEARRAY, 3 to BYTEBUFFER and 4 to FILEPATH. Any other
      // value, including 0, falls through to ANDROID_MEDIA_IMAGE.
      resultBuilder.setDetectionOptions(
          inputType != 1
              ? inputType != 2
                  ? inputType != 3 ? inputType != 4 ? ImageSource.ANDROID_MEDIA_IMAGE : ImageSource.FILEPATH : ImageSource.BYTEBUFFER
                  : ImageSource.BYTEARRAY
              : ImageSource.BITMAP);
      resultBuilder.setHeight(height);
      resultBuilder.setRotation(rotation);
      resultBuilder.setWidth(padding);
      resultBuilder.setElapsedMillis(timestampMillis);
      resultBuilder.setFormat(sourceType);
      DetectionResult result = resultBuilder.build();
      EventData data = new EventData();
      data.setDetectionResult(result);
      // The encoder is created here but filled in on the main executor, so its key and metadata
      // are set after logStats has returned.
      EventEncoder encoder = LogEventEncoder.create(data);
      // Resolved on the calling thread before the hand-off, so the lambda captures a fixed string.
      String modelName =
          this.remoteModelName.isSuccessful() ? (String) this.remoteModelName.getResult() : LibraryVersion.getInstance().getVersion(this.modelName);
      MainHandlerHolder.getMainExecutor()
          .execute(
              () -> {
                encoder.addEvent(eventKey);
                String version = encoder.getVersion();
                EventBuilder eventBuilder = new EventBuilder();
                eventBuilder.setName(packageName);
                eventBuilder.setDisplayName(appVersion);
                eventBuilder.setItems(getLanguageList());
                eventBuilder.setCacheable(Boolean.TRUE);
                eventBuilder.setTag(version);
                eventBuilder.setCategory(modelName);
                eventBuilder.setLabel(
                    localModelName.isSuccessful() ? (String) localModelName.getResult() : installerTask.getInstanceId());
                eventBuilder.setRank(10);
                eventBuilder.setCount(dynamiteVersion);
                // Replaces the encoder's default metadata. toBytes later sets the enabled and
                // logged flags on this same builder.
                encoder.setEventMetadata(eventBuilder);
                // When the sender is a TransportLogger, it chooses JSON or proto from its options
                // and calls toBytes with that format.
                transport.send(encoder);
              });
    }
  }
}
