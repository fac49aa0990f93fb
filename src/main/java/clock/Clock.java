package clock;

/**
 * A clock to provide "now" times for use in comparison and measurement.
 */
public interface Clock {
  /** Provide a time value for comparison and difference computations. */
  long now();
}
