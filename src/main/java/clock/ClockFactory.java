package clock;

/** Factory class for clocks. */
public abstract class ClockFactory {

  /**
   * Create a new clock based on {@link System#currentTimeMillis()}.
   *
   * <p>This clock is not guaranteed to be monotonic, and should thus be used only when a wall-clock
   * time is truly needed, and when the possibility of the time value leaping forwards and backwards
   * is acceptable.
   */
  public static Clock createWallClock() {
    // Each call returns a new WallClock; it holds no state, so callers may cache one.
    return new WallClock();
  }

  /**
   * Create a new clock based on {@link SystemClock#elapsedRealtime()}.
   *
   * <p>This class is guaranteed to be non-decreasing and suitable for measuring event durations.
   */
  public static Clock createElapsedRealtimeClock() {
    // Each call returns a new ElapsedRealtimeClock with no state of its own.
    return new ElapsedRealtimeClock();
  }
}
