/*
 * Base detector that pins a Registrar resource at construction and queues a preload on the given
 * executor. Each detection then runs through that resource once it has loaded. The preload and
 * every detection share one cancellation token, so close cancels pending work before unpinning.
 * Close is also bound to the lifecycle ON_DESTROY event. detect and close are synchronized, and
 * the closed flag lets close run its body at most once.
 */
package app.vision.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.MlKitException;

import app.auth.GmsLogger;

import app.metrics.encoders.LatencyTimer;

import app.dispatch.CancellationTokenSource;
import app.dispatch.Task;
import app.dispatch.Tasks;

import app.task.Registrar;

import app.vision.frame.VisionImage;

public abstract class MobileVisionDetector implements Closeable, LifecycleObserver {

  public static final GmsLogger logger = new GmsLogger("MobileVisionBase", "");
  public final AtomicBoolean closed = new AtomicBoolean(false);
  public final Registrar resource;
  public final CancellationTokenSource cancellationSource;
  public final Executor executor;
  public final Task preloadTask;

  public MobileVisionDetector(Registrar resource, Executor executor) {
    this.resource = resource;
    cancellationSource = new CancellationTokenSource();
    this.executor = executor;
    // Pinning happens before the preload is queued; close balances it with exactly one unpin on
    // the same executor.
    resource.pin();
    // The preload runs NullCallable, which yields no value, so only its failure is observable, and
    // that is logged rather than propagated.
    this.preloadTask =
            resource
                    .callAfterLoad(executor, NullCallable.INSTANCE, cancellationSource.getToken())
                    .addOnFailureListener(e -> logger.errorWithThrowable("MobileVisionBase", "Error preloading model resource", e));
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public synchronized void close() {
    // getAndSet makes any later call return here, so the token is cancelled and the resource
    // unpinned only once.
    if (closed.getAndSet(true)) {
      return;
    }
    cancellationSource.cancel();
    resource.unpin(executor);
  }

  public synchronized Task detect(VisionImage image) {
    Preconditions.checkNotNull(image, "InputImage can not be null");
    // A closed detector returns an already-failed task with code 14 instead of throwing.
    if (closed.get()) {
      return Tasks.forException(
              new MlKitException(
                      "This detector is already closed!", 14));
    }
    // Either side under 32 fails: a 640x20 image gets a failed task with code 3 and never reaches
    // the resource.
    if (image.getWidth() < 32 || image.getHeight() < 32) {
      return Tasks.forException(
              new MlKitException(
                      "InputImage width and height should be at least 32!", 3));
    }
    // The work runs on the executor after the resource has loaded and carries the shared token, so
    // close cancels it if it is still pending.
    return resource.callAfterLoad(executor, () -> {
      LatencyTimer latencyTimer = LatencyTimer.get("detectorTaskWithResource#run");
      latencyTimer.start();

      Object result;
      try {
        result = resource.invoke(image);
      } catch (Throwable e) {
        // The timer is closed on the failure path too; a failure while closing it is attached to e
        // through addSuppressed, called reflectively, and e is still rethrown.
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

      // On success the timer is closed after invoke returns, so the timed span covers only the
      // resource call.
      latencyTimer.close();
      return result;
    }, cancellationSource.getToken());
  }
}
