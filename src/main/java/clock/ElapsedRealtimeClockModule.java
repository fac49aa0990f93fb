/*
 * Injection factory that supplies elapsed-realtime clocks. The factory itself is a single shared
 * instance kept in InstanceHolder, while each call to get builds a fresh ElapsedRealtimeClock
 * through ClockFactory and checks that it is not null.
 */
package clock;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class ElapsedRealtimeClockModule implements Factory {
  public static ElapsedRealtimeClockModule create() {
    return InstanceHolder.instance();
  }

  public static Clock provideElapsedRealtimeClock() {
    return Preconditions.checkNotNull(ClockFactory.createElapsedRealtimeClock(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Clock get() {
    return provideElapsedRealtimeClock();
  }

  /**
   * Holding the instance in a nested class means it is created the first time create is called.
   */
  public abstract static class InstanceHolder {
    public static final ElapsedRealtimeClockModule INSTANCE = new ElapsedRealtimeClockModule();

    public static ElapsedRealtimeClockModule instance() {
      return INSTANCE;
    }
  }
}
