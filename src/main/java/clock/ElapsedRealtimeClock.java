/*
 * Clock whose readings come from SystemClock.elapsedRealtime.
 */
package clock;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Clock {
  @Override
  public long now() {
    return SystemClock.elapsedRealtime();
  }
}
