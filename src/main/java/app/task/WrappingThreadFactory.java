package app.task;

import java.util.concurrent.ThreadFactory;

/** A {@link ThreadFactory} that wraps each runnable before passing it to its delegate. */
public final class WrappingThreadFactory implements ThreadFactory {

  public final ThreadFactory delegate;

  public WrappingThreadFactory(ThreadFactory factory) {
    this.delegate = factory;
  }

  @Override
  public final Thread newThread(final Runnable runnable) {
    // The delegate receives a wrapper, so every thread it creates runs the runnable through
    // ThreadUtil.runWrapped.
    return delegate.newThread(
        new Runnable() {

          @Override
          public final void run() {
            ThreadUtil.runWrapped(runnable);
          }
        });
  }
}
