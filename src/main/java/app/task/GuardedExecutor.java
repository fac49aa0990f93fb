/*
 * Executor that passes each runnable to a wrapped executor. If submitting throws a
 * RuntimeException, it settles the related task state before the exception goes on to the caller.
 */
package app.task;

import java.util.concurrent.Executor;

import app.dispatch.CancellationToken;
import app.dispatch.CancellationTokenSource;
import app.dispatch.TaskCompletionSource;

public final class GuardedExecutor implements Executor {

  public final Executor executor;
  public final CancellationToken policy;
  public final CancellationTokenSource fallback;
  public final TaskCompletionSource completer;

  public GuardedExecutor(
      Executor executor,
      CancellationToken policy,
      CancellationTokenSource fallback,
      TaskCompletionSource completer) {
    this.executor = executor;
    this.policy = policy;
    this.fallback = fallback;
    this.completer = completer;
  }

  @Override
  public final void execute(Runnable runnable) {
    Executor executor = this.executor;
    try {
      executor.execute(runnable);
    } catch (RuntimeException e) {
      // If cancellation was already requested, the token source is cancelled; otherwise the
      // completion source fails with the rejection. In both cases the exception is rethrown.
      CancellationToken cancelState = policy;
      if (cancelState.isCancellationRequested()) {
        fallback.cancel();
      } else {
        completer.setException(e);
      }
      throw e;
    }
  }
}
