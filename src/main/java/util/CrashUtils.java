package util;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Utility methods for crash collection.
 */
public abstract class CrashUtils {

  public static final String[] SYSTEM_PACKAGE_PREFIXES = {
    "android.",
    "com.android.",
    "dalvik.",
    "java.",
    "javax."
  };

  /**
   * Checks that the context and exception are present, logging any failure. Always returns false.
   */
  public static boolean addExceptionToDropBox(Context appContext, Throwable exception) {
    // A null argument is caught and only logged, so callers never see an exception.
    try {
      Preconditions.checkNotNull(appContext);
      Preconditions.checkNotNull(exception);
    } catch (Exception e) {
      Log.e("CrashUtils", "Error adding exception to DropBox!", e);
    }

    return false;
  }
}
