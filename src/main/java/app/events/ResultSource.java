/*
 * Supplies the ScanResult that LatencyTracker.logThrottled adds its event to.
 */
package app.events;

public interface ResultSource {

  ScanResult getResult();
}
