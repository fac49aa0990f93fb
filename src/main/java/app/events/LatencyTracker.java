/*
 * Gathers scan log events and latency samples and hands completed results to a ResultListener,
 * throttling logThrottled and recordLatency sends per event. The constructor submits lookups of
 * the model's library version and the provider's instance id to MainHandlerHolder. It also reads a
 * Dynamite module version for names in optionalModuleNames. Every path ends in sendLog, which
 * fills a RequestBuilder on the main executor; lastLogTimes holds the throttle state shared by
 * logThrottled and recordLatency.
 */
package app.events;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import app.task.CommonUtils;
import app.task.ComponentImpl;
import app.task.MainHandlerHolder;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import app.metrics.encoders.FrozenMap;
import app.metrics.encoders.ImmutableList;
import app.metrics.encoders.ImmutableListBuilder;
import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import barcode.scanner.RequestFactory;
import app.dispatch.Task;

public final class LatencyTracker {
  /**
   * Maps a model name to the Dynamite module name whose remote version the constructor reads.
   */
  public static final FrozenMap optionalModuleNames = FrozenMap.of("optional-module-barcode", "com.google.android.gms.vision.barcode");
  public static ImmutableList cachedLocales;
  public final ResultListener logger;
  public final Map lastLogTimes = new HashMap();
  /**
   * Per event, a Multimap of label to recorded durations; every access holds the lock on this map.
   */
  public final Map latencyRecords = new HashMap();
  public final String modelName;
  public final Task lazyModelName;
  public final ComponentImpl configProvider;
  public final Task lazyConfig;
  public final String packageName;
  public final String appVersion;
  public final int dynamiteVersion;

  public LatencyTracker(Context context, ComponentImpl provider, ResultListener listener, String modelName) {
    this.packageName = context.getPackageName();
    this.appVersion = CommonUtils.getAppVersion(context);
    this.configProvider = provider;
    this.logger = listener;
    ModelRegistry.getInstance();
    this.modelName = modelName;
    this.lazyModelName = MainHandlerHolder.getInstance().submit(() -> LibraryVersion.getInstance().getVersion(modelName));
    this.lazyConfig = MainHandlerHolder.getInstance().submit(provider::getInstanceId);
    FrozenMap names = optionalModuleNames;
    if (names.containsKey(modelName)) {
      int version = DynamiteModule.getRemoteVersion(context, (String) names.get(modelName));
      this.dynamiteVersion = version;
    } else {
      this.dynamiteVersion = -1;
    }
  }

  public static synchronized ImmutableList getLocales() {
    ImmutableList cached = cachedLocales;
    // The system locale list is built once and cached, so later locale changes are not picked up.
    if (cached != null) {
      return cached;
    }
    LocaleListCompat list = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
    ImmutableListBuilder builder = new ImmutableListBuilder();
    for (int i = 0; i < list.size(); i++) {
      builder.add(CommonUtils.getLanguageTag(list.get(i)));
    }
    ImmutableList locales = builder.build();
    cachedLocales = locales;
    return locales;
  }

  /**
   * Nearest-rank percentile of a list sorted ascending, at index max(ceil(percent/100 × size) − 1,
   * 0). With four samples [10, 20, 30, 40], 75 gives index 2 (30), 50 gives index 1 (20) and 0
   * gives index 0 (10). An empty list throws IndexOutOfBoundsException.
   */
  public static long percentile(List list, double percent) {
    return ((Long) list.get(Math.max(((int) Math.ceil((percent / 100.0d) * list.size())) - 1, 0))).longValue();
  }

  public final void logEvent(ScanResult result, LogEvent event) {
    sendLog(result, event, getModelName());
  }

  public final void logThrottled(ResultSource source, LogEvent event) {
    long now = SystemClock.elapsedRealtime();
    if (!shouldLog(event, now, 30L)) return;
    // shouldLog does not record the send itself, so the time is stored here before the log goes
    // out.
    lastLogTimes.put(event, now);
    sendLog(source.getResult(), event, getModelName());
  }

  public final void sendLog(final ScanResult result, final LogEvent event, final String localName) {
    MainHandlerHolder.getMainExecutor().execute(() -> {
      result.addEvent(event);
      String code = result.getLogSource();
      RequestBuilder rb = new RequestBuilder();
      rb.setUserId(packageName);
      rb.setDeviceModel(appVersion);
      rb.setClientInfo(getLocales());
      rb.setTrackingEnabled(Boolean.TRUE);
      rb.setLocale(code);
      rb.setAppVersion(localName);
      // Uses the instance id from the submitted task if it has already succeeded; otherwise it
      // asks the provider directly on this thread.
      String token = lazyConfig.isSuccessful() ? (String) lazyConfig.getResult() : configProvider.getInstanceId();
      rb.setSessionToken(token);
      rb.setMaxRetries(10);
      rb.setTimeoutSeconds(dynamiteVersion);
      result.setEncoderConfig(rb);
      logger.onResult(result);
    });
  }

  public final void recordLatency(LogEvent event, Object label, long duration, final RequestFactory requestFactory) {
    synchronized (latencyRecords) {
      if (!latencyRecords.containsKey(event)) latencyRecords.put(event, MultimapFactory.create());
      ((Multimap) latencyRecords.get(event)).record(label, duration);
    }
    long now = SystemClock.elapsedRealtime();
    if (!shouldLog(event, now, 30L)) return;
    lastLogTimes.put(event, now);
    MainHandlerHolder.getMainExecutor().execute(() -> {
      // The samples are taken out under the lock, so ones recorded meanwhile wait for the next log.
      Multimap multi;
      synchronized (latencyRecords) {
        multi = (Multimap) latencyRecords.remove(event);
      }
      if (multi != null) {
        for (Object l : multi.keySet()) {
          ArrayList list = new ArrayList(multi.get(l));
          Collections.sort(list);
          MaskedLongBuilder builder = new MaskedLongBuilder();
          Iterator it = list.iterator();
          long total = 0L;
          while (it.hasNext()) {
            total += (Long) it.next();
          }
          // Integer division truncates the mean: samples 10, 20, 30 and 41 sum to 101 and give an
          // average of 25.
          builder.setAvgMs(total / (long) list.size());
          builder.setMaxMs(percentile(list, 100.0d));
          builder.setThirdQuartileMs(percentile(list, 75.0d));
          builder.setMedianMs(percentile(list, 50.0d));
          builder.setFirstQuartileMs(percentile(list, 25.0d));
          builder.setMinMs(percentile(list, 0.0d));
          TimingStats stats = builder.build();
          // One log is sent per label, carrying that label's sample count and timing statistics.
          sendLog(requestFactory.buildEvent(l, list.size(), stats), event, getModelName());
        }
      }
    });
  }

  public final String getModelName() {
    // Falls back to looking the version up synchronously when the task has not yet succeeded.
    return lazyModelName.isSuccessful() ? (String) lazyModelName.getResult() : LibraryVersion.getInstance().getVersion(modelName);
  }

  // Lets an event through at most once every 30 seconds.
  public final boolean shouldLog(LogEvent event, long now, long intervalMillis) {
    // A never-logged event passes; otherwise more than 30,000 ms must have passed, so a send at
    // 1,000 ms blocks one at 31,000 but allows one at 31,001.
    if (lastLogTimes.get(event) == null) return true;
    return (now - ((Long) lastLogTimes.get(event)).longValue()) > TimeUnit.SECONDS.toMillis(30L);
  }
}
