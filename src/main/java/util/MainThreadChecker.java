package util;

import android.os.Looper;

/** Centralized method to determine if running on the main/UI thread. */
public abstract class MainThreadChecker {

  /**
   * Determines if called on the main/UI thread.
   *
   * @return True if on main thread, false otherwise.
   */
  public static boolean isMainThread() {
    // myLooper is null on a thread without a Looper, so such threads give false.
    return Looper.getMainLooper() == Looper.myLooper();
  }
}
