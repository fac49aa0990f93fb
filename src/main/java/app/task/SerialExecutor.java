package app.task;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/** Runs tasks one after another, each asynchronously on its given {@link Executor}. */
public class SerialExecutor {

  public final Object lock;

  public final Queue tasks;

  /**
   * Guarded by lock; true from the moment a task is handed to an executor until runNext finds the
   * queue empty.
   */
  public boolean running;

  public final AtomicReference currentRef;

  public SerialExecutor() {
    lock = new Object();
    tasks = new ArrayDeque();
    currentRef = new AtomicReference();
  }

  /** Returns the reference slot held by {@code executor}. */
  public static AtomicReference getCurrentRef(SerialExecutor executor) {
    return executor.currentRef;
  }

  /** Executes the next runnable queued on {@code executor} (if any). */
  public static void scheduleNext(SerialExecutor executor) {
    executor.runNext();
  }

  /**
   * Enqueues {@code runnable} for execution by {@code executor}.
   *
   * @param executor the {@link Executor} that will execute the {@code runnable}.
   * @param runnable the runnable to execute.
   */
  public void execute(final Executor executor, final Runnable runnable) {
    synchronized (lock) {
      // While a task is in flight, later tasks wait here in FIFO order instead of running
      // concurrently.
      if (running) {
        tasks.add(new QueuedTask(executor, runnable, null));
        return;
      }
      running = true;
    }
    // Dispatched outside the lock so an executor that runs tasks inline does not hold up other
    // callers.
    runOn(executor, runnable);
  }

  /** Executes the next runnable in the queue (if any). */
  public final void runNext() {
    QueuedTask queuedTask;
    synchronized (lock) {
      if (tasks.isEmpty()) {
        // Cleared under the same lock as the check in execute, so the next caller dispatches
        // directly.
        running = false;
        return;
      }
      queuedTask = (QueuedTask) tasks.remove();
    }
    runOn(queuedTask.executor, queuedTask.runnable);
  }

  /**
   * Runs a single item after delegating it to an executor.
   *
   * @param executor the {@link Executor} that will execute the {@code runnable}.
   * @param runnable the runnable to execute.
   */
  public final void runOn(final Executor executor, final Runnable runnable) {
    SerialTask task = new SerialTask(this, runnable);
    try {
      executor.execute(task);
    } catch (RejectedExecutionException ex) {
      // A rejected task is dropped and the queue moves on, so one refusal does not stall later
      // tasks.
      runNext();
    }
  }
}
