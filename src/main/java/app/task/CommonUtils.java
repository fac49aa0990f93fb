/*
 * Static helpers that read the app's version code as a string and build a language tag from a
 * Locale. Failures are logged through a shared logger created in the static initializer.
 */
package app.task;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Locale;

import util.BuildChecks;

import app.auth.GmsLogger;

public abstract class CommonUtils {
  public static final GmsLogger logger;

  public static String getAppVersion(Context context) {
    try {
      return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
    } catch (PackageManager.NameNotFoundException e) {
      logger.error("CommonUtils", "Exception thrown when trying to get app version ".concat(e.toString()));
      // An unknown package name gives an empty string instead of an exception.
      return "";
    }
  }

  public static String getLanguageTag(Locale locale) {
    // When this check passes, the platform's own tag is used. Otherwise the tag is built by hand:
    // language en, country US and an empty variant give en-US.
    if (BuildChecks.isAlwaysEnabledD()) {
      return locale.toLanguageTag();
    }
    StringBuilder sb = new StringBuilder();
    sb.append(locale.getLanguage());
    if (!TextUtils.isEmpty(locale.getCountry())) {
      sb.append("-");
      sb.append(locale.getCountry());
    }
    if (!TextUtils.isEmpty(locale.getVariant())) {
      sb.append("-");
      sb.append(locale.getVariant());
    }
    return sb.toString();
  }

  static {
    logger = new GmsLogger("CommonUtils", "");
  }
}
