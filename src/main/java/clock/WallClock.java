/*
 * Clock whose readings come from System.currentTimeMillis.
 */
package clock;

public class WallClock implements Clock {
  @Override
  public long now() {
    return System.currentTimeMillis();
  }
}
