package app.task;

/** Ends one task of a {@link SerialExecutor}: clears its current slot and starts the next task. */
public final class CloseableScope {
  public final SerialExecutor serialExecutor;

  public CloseableScope(SerialExecutor serialExecutor, AbstractTaskBase unused) {
    this.serialExecutor = serialExecutor;
  }

  public void close() {
    SerialExecutor.getCurrentRef(serialExecutor).set(null);
    SerialExecutor.scheduleNext(serialExecutor);
  }
}
