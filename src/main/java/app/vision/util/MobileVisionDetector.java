package app.vision.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.auth.OooOOO_2;
import app.auth.o0OoOo0_2;

import app.metrics.encoders.q1;

import app.dispatch.f3;
import app.dispatch.o3;
import app.dispatch.r3;

import o00OoOOO.h7;

import app.task.w7;

import app.vision.frame.b9;

public abstract class MobileVisionDetector implements Closeable, LifecycleObserver {

  public static final OooOOO_2 logger = new OooOOO_2("MobileVisionBase", "");
  public final AtomicBoolean closed = new AtomicBoolean(false);
  public final w7 resource;
  public final f3 cancellationSource;
  public final Executor executor;
  public final o3 preloadTask;

  public MobileVisionDetector(w7 resource, Executor executor) {
    this.resource = resource;
    cancellationSource = new f3();
    this.executor = executor;
    resource.OooO0OO();
    this.preloadTask =
            resource
                    .OooO00o(executor, NullCallable.INSTANCE, cancellationSource.OooO0O0())
                    .OooO0o0(e -> logger.OooO0Oo("MobileVisionBase", "Error preloading model resource", e));
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public synchronized void close() {
    // getAndSet makes close idempotent: only the first call cancels and releases the resource, and
    // later calls return at once.
    if (closed.getAndSet(true)) {
      return;
    }
    cancellationSource.OooO00o();
    resource.OooO0o0(executor);
  }

  /**
   * Synchronized like close, so the closed check and the submission below never interleave with a
   * concurrent close.
   */
  public synchronized o3 detect(b9 image) {
    o0OoOo0_2.OooOO0o(image, "InputImage can not be null");
    // Once closed, detect returns early with code 14 and never reaches the resource.
    if (closed.get()) {
      return r3.OooO0OO(
              new h7(
                      "This detector is already closed!", 14));
    }
    // Either dimension below 32 is rejected with code 3; for example, 640 by 31 is refused.
    if (image.OooOO0O() < 32 || image.OooO0oO() < 32) {
      return r3.OooO0OO(
              new h7(
                      "InputImage width and height should be at least 32!", 3));
    }
    return resource.OooO00o(executor, () -> {
      q1 latencyTimer = q1.OooOOo("detectorTaskWithResource#run");
      latencyTimer.OooO0Oo();

      Object result;
      try {
        result = resource.OooO(image);
      } catch (Throwable e) {
        // The timer is closed on both paths. If that close fails, the original exception is still
        // rethrown, and the close failure is attached when reflection allows.
        try {
          latencyTimer.close();
        } catch (Throwable suppressed) {
          // Attach the close failure to the original exception where the runtime supports it.
          try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, suppressed);
          } catch (Exception ignored) {
          }
        }

        throw e;
      }

      latencyTimer.close();
      return result;
    }, cancellationSource.OooO0O0());
  }
}
