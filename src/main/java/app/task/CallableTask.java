/*
 * Runs a Callable and reports its outcome to a TaskCompletionSource. A returned value becomes the
 * result. An MlKitException is passed on as is. Any other Exception is wrapped in an
 * MlKitException with code 13.
 */
package app.task;

import java.util.concurrent.Callable;

import app.dispatch.TaskCompletionSource;

import com.google.mlkit.common.MlKitException;

/** A {@link Runnable} that invokes a callable and completes the task source with its outcome. */
public final class CallableTask implements Runnable {

  public final Callable task;
  public final TaskCompletionSource completer;

  public CallableTask(Callable task, TaskCompletionSource completer) {
    this.task = task;
    this.completer = completer;
  }

  @Override
  public final void run() {
    Callable task = this.task;
    TaskCompletionSource completer = this.completer;
    Object result;
    try {
      result = task.call();
    } catch (MlKitException e) {
      completer.setException(e);
      return;
    } catch (Exception e) {
      completer.setException(
          new MlKitException(
              "Internal error has occurred when executing ML Kit tasks", 13, e));
      return;
    }
    completer.setResult(result);
  }
}
