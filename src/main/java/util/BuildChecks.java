package util;

import android.os.Build;

/**
 * Utility methods for deciding whether to run flag-protected blocks of code based on the device
 * OS at runtime.
 */
public abstract class BuildChecks {

  /**
   * These checks read the device's runtime SDK level, so code they guard may call APIs from that
   * level.
   */
  public static boolean isAtLeastS() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S /*31*/;
  }

  public static boolean isAtLeastR() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R /*30*/;
  }

  public static boolean isAtLeastQ() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q /*29*/;
  }

  public static boolean isAtLeastO() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O /*26*/;
  }

  public static boolean isAtLeastN() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N /*24*/;
  }

  // These checks always return true.
  public static boolean isAlwaysEnabledA() {
    // These return a constant, so a Preconditions.checkState on any of them always passes.
    return true;
  }

  public static boolean isAlwaysEnabledB() {
    return true;
  }

  public static boolean isAlwaysEnabledC() {
    return true;
  }

  public static boolean isAlwaysEnabledD() {
    return true;
  }
}
