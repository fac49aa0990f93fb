package app.task;

/** A {@link Runnable} that runs a command and then closes its scope on the serial executor. */
public final class SerialTask implements Runnable {

  public final SerialExecutor serialExecutor;
  public final Runnable command;

  public SerialTask(SerialExecutor serialExecutor, Runnable command) {
    this.serialExecutor = serialExecutor;
    this.command = command;
  }

  public final void run() {
    CloseableScope scope = new CloseableScope(serialExecutor, null);
    Runnable command = this.command;
    try {
      command.run();
    } catch (Throwable e) {
      // The scope is closed whether or not the command throws; a close failure is attached as
      // suppressed.
      try {
        scope.close();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    scope.close();
  }
}
