package util;

/** Provides availability; DefaultAvailabilityProvider is the default one. */
public interface AvailabilityProvider {
}
