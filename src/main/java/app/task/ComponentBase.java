package app.task;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.dispatch.CancellationToken;
import app.dispatch.CancellationTokenSource;
import app.dispatch.Task;
import app.dispatch.TaskCompletionSource;
import app.dispatch.Tasks;

/**
 * A resource that is loaded once before the work that needs it, shared by its pinned users and
 * closed when the last one unpins it. Loading, work and closing run one after another.
 */
public abstract class ComponentBase {
  public final AtomicInteger pinCount = new AtomicInteger(0);
  public final AtomicBoolean loaded = new AtomicBoolean(false);
  public final SerialExecutor serialExecutor = new SerialExecutor();

  public abstract void load() throws MlKitException;

  public abstract void close();

  public void pin() {
    pinCount.incrementAndGet();
  }

  /** Drops one pin; the last one closes the resource on {@code executor}, after queued work. */
  public void unpin(Executor executor) {
    Preconditions.checkState(pinCount.get() > 0);
    serialExecutor.execute(executor, () -> {
      if (pinCount.decrementAndGet() == 0) {
        close();
        loaded.set(false);
      }
    });
  }

  public boolean isLoaded() {
    return loaded.get();
  }

  /** Loads the resource if needed, then runs {@code callable}, unless {@code token} cancels it. */
  public Task callAfterLoad(Executor executor, Callable callable, CancellationToken token) {
    Preconditions.checkState(pinCount.get() > 0);
    if (token.isCancellationRequested()) {
      return Tasks.forCanceled();
    }
    CancellationTokenSource fallback = new CancellationTokenSource();
    TaskCompletionSource completer = new TaskCompletionSource(fallback.getToken());
    serialExecutor.execute(new GuardedExecutor(executor, token, fallback, completer), () -> {
      if (token.isCancellationRequested()) {
        fallback.cancel();
        return;
      }
      try {
        if (!loaded.get()) {
          load();
          loaded.set(true);
        }
        Object result = callable.call();
        if (token.isCancellationRequested()) {
          fallback.cancel();
        } else {
          completer.setResult(result);
        }
      } catch (RuntimeException e) {
        completer.setException(
            new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e));
      } catch (Exception e) {
        completer.setException(e);
      }
    });
    return completer.getTask();
  }
}
