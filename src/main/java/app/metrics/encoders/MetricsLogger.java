package app.metrics.encoders;

import android.os.SystemClock;

/** Logs the figures of an input image as it is built. */
public abstract class MetricsLogger {

  public static void logImageInfo(
      VisionLogger logger, int imageFormat, int inputType, long startMs, int height, int width, int byteSize, int rotation) {
    long elapsedMs = SystemClock.elapsedRealtime() - startMs;
    InferenceStats stats = new InferenceStats(imageFormat, inputType, height, rotation, width, elapsedMs, byteSize);
    logger.logStats(stats, EventKey.INPUT_IMAGE_CONSTRUCTION);
  }
}
