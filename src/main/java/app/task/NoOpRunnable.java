/*
 * Runnable that does nothing; ResourceCleaner registers it as its own cleanup action.
 */
package app.task;

public final class NoOpRunnable implements Runnable {

  @Override
  public final void run() {}
}
