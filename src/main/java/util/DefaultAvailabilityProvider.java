package util;

/** Default implementation for AvailabilityProvider. */
public class DefaultAvailabilityProvider implements AvailabilityProvider {
  /**
   * Created once when the class loads; getInstance always returns this same object.
   */
  public static final DefaultAvailabilityProvider INSTANCE = new DefaultAvailabilityProvider();

  /**
   * Retrieve the singleton instance.
   */
  public static AvailabilityProvider getInstance() {
    return INSTANCE;
  }
}
