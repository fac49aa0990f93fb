/*
 * Injection factory for wall clocks. create always returns the one shared factory held in
 * InstanceHolder, and each call to get builds a new WallClock through ClockFactory and checks that
 * it is not null.
 */
package clock;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class WallClockModule implements Factory {
  public static WallClockModule create() {
    return InstanceHolder.instance();
  }

  public static Clock provideWallClock() {
    return Preconditions.checkNotNull(ClockFactory.createWallClock(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Clock get() {
    return provideWallClock();
  }

  public abstract static class InstanceHolder {
    /**
     * The single factory instance returned by every call to create.
     */
    public static final WallClockModule INSTANCE = new WallClockModule();

    public static WallClockModule instance() {
      return INSTANCE;
    }
  }
}
