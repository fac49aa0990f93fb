package app.task;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.logging.LooperHandler;

import app.dispatch.Task;
import app.dispatch.TaskCompletionSource;

/** Holds the {@link Handler} of the "MLHandler" thread against which tasks will be executed. */
public class MainHandlerHolder {

  public static final Object lock = new Object();

  public static MainHandlerHolder instance;

  public final Handler handler;

  public MainHandlerHolder(Looper looper) {
    handler = new LooperHandler(looper);
  }

  /** Returns the singleton {@link MainHandlerHolder} instance, starting its thread if needed. */
  public static MainHandlerHolder getInstance() {
    synchronized (lock) {
      if (instance == null) {
        // Created lazily and only once, under lock; 9 is passed as the thread priority.
        HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
        handlerThread.start();
        // getLooper blocks until the started thread has prepared its looper.
        Looper looper = handlerThread.getLooper();
        instance = new MainHandlerHolder(looper);
      }
      return instance;
    }
  }

  /** Gets the executor that posts tasks to the singleton's handler. */
  public static Executor getMainExecutor() {
    return MainThreadExecutor.INSTANCE;
  }

  /** Gets the handler held by {@code executor}. */
  public static Handler getHandler(MainHandlerHolder executor) {
    return executor.handler;
  }

  /** Enqueues {@code callable} as a task against the handler. */
  public Task submit(Callable task) {
    TaskCompletionSource completer = new TaskCompletionSource();
    post(new CallableTask(task, completer));
    // The task completes on the MLHandler thread when the callable finishes.
    return completer.getTask();
  }

  public void post(Runnable runnable) {
    // Posts through MainThreadExecutor, that is, always to the singleton's handler.
    getMainExecutor().execute(runnable);
  }
}
