package app.vision.util;

import java.util.concurrent.Callable;

import app.auth.GmsLogger;

public final class NullCallable implements Callable<Void> {
  /**
   * A single shared instance is enough because call holds no state and always returns null.
   */
  public static final NullCallable INSTANCE = new NullCallable();

  @Override
  public final Void call() {
    // Task used for preloading; it only reads the shared logger and produces no result.
    GmsLogger logger = MobileVisionDetector.logger;
    return null;
  }
}
