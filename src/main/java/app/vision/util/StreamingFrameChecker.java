/*
 * Watches the images handed to a detector and logs a warning when bitmap frames arrive in quick
 * succession. Each instance keeps its own state: the last five bitmap arrival times and the time
 * of the last warning. One checker should therefore be kept per stream and called once per frame.
 */
package app.vision.util;

import android.os.SystemClock;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import app.auth.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;

import app.vision.frame.VisionImage;

public class StreamingFrameChecker {
   public static final GmsLogger LOGGER = new GmsLogger("StreamingFormatChecker", "");
   /**
    * -1 means no warning has been logged yet, so the first qualifying burst warns at once.
    */
   public long lastWarningTime = -1L;
   public final LinkedList recentTimestamps = new LinkedList();
   private static final long WARNING_INTERVAL_MS;

   // Warns when five bitmap frames arrive within five seconds, at most once per interval.
   public void checkFrame(VisionImage image) {
      // Frames of any other format are ignored and leave the timestamp queue untouched.
      if (image.getImageFormat() == -1) {
         long currentTime = SystemClock.elapsedRealtime();
         this.recentTimestamps.add(currentTime);
         if (this.recentTimestamps.size() > 5) {
            this.recentTimestamps.removeFirst();
         }

         // With the queue capped at five, the oldest entry is four frames back. Times of 0, 1000,
         // 2000, 3000 and 4000 ms span 4000 ms, under 5000, so this check passes.
         if (this.recentTimestamps.size() == 5 && currentTime - (Long) Preconditions.checkNotNull((Long) this.recentTimestamps.peekFirst()) < TimeUnit.SECONDS.toMillis(5L)) {
            if (this.lastWarningTime == -1L || currentTime - this.lastWarningTime >= WARNING_INTERVAL_MS) {
               this.lastWarningTime = currentTime;
               LOGGER.warn("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
            }
         }
      }

   }

   static {
      WARNING_INTERVAL_MS = TimeUnit.SECONDS.toMillis(5L);
   }
}
