package app.task;

import java.util.concurrent.Executor;

/** Executor that posts tasks to the handler of {@link MainHandlerHolder#getInstance()}. */
public enum MainThreadExecutor implements Executor {
  INSTANCE;

  @Override
  public final void execute(Runnable command) {
    // The first call starts the MLHandler thread via getInstance.
    MainHandlerHolder.getHandler(MainHandlerHolder.getInstance()).post(command);
  }
}
