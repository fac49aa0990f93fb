package app.metrics.encoders;

/** The timer used while dev profiling is off: it measures nothing. */
public final class NoOpLatencyTimer extends LatencyTimer {
  private static final NoOpLatencyTimer INSTANCE = new NoOpLatencyTimer();

  private NoOpLatencyTimer() {
    super("");
  }

  public static NoOpLatencyTimer getInstance() {
    return INSTANCE;
  }

  @Override
  public final LatencyTimer start() {
    return this;
  }

  @Override
  public final void stop(long micros) {}

  @Override
  public final void record(long micros) {}

  @Override
  public final void close() {}
}
