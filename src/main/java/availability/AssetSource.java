package availability;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Whether Play services is on this device and new enough, and the error intents and strings that
 * go with the answer. The served GoogleApiAvailabilityLight does the same, but its constructor is
 * not public; this class hands on to it, except for the check itself: the served check also asks
 * for the Play Store and for Google's signatures on both, which a device (or a Robolectric run)
 * that installs its own com.google.android.gms cannot give. Here the package manager alone
 * answers: no package 1 (SERVICE_MISSING), an older version 2 (SERVICE_VERSION_UPDATE_REQUIRED),
 * a disabled one 3, and 18 while it is being installed or updated.
 */
public class AssetSource {
  public static final int VERSION_CODE = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
  public static final AssetSource INSTANCE = new AssetSource();

  public final GoogleApiAvailabilityLight served = GoogleApiAvailabilityLight.getInstance();

  public static AssetSource getInstance() {
    return INSTANCE;
  }

  /** The installed Play services version code, 0 when it is absent. */
  public int getModuleVersion(Context context) {
    return served.getApkVersion(context);
  }

  public int checkAvailability(Context context) {
    return checkAvailabilityForVersion(context, VERSION_CODE);
  }

  public int getAvailability(Context context, int minApkVersion) {
    return checkAvailabilityForVersion(context, minApkVersion);
  }

  public int checkAvailabilityForVersion(Context context, int minApkVersion) {
    int errorCode;
    try {
      PackageManager packageManager = context.getPackageManager();
      int version = packageManager.getPackageInfo("com.google.android.gms", 0).versionCode;
      // As in the served check, the last three digits (the build variant) are not compared.
      if (version / 1000 < minApkVersion / 1000) {
        errorCode = 2;
      } else if (!packageManager.getApplicationInfo("com.google.android.gms", 0).enabled) {
        errorCode = 3;
      } else {
        errorCode = 0;
      }
    } catch (PackageManager.NameNotFoundException e) {
      errorCode = 1;
    }
    return served.isPlayServicesPossiblyUpdating(context, errorCode) ? 18 : errorCode;
  }

  public Intent getErrorResolutionIntent(Context context, int errorCode, String trackingSource) {
    return served.getErrorResolutionIntent(context, errorCode, trackingSource);
  }

  public PendingIntent getErrorPendingIntent(Context context, int errorCode, int requestCode) {
    return served.getErrorResolutionPendingIntent(context, errorCode, requestCode);
  }

  public PendingIntent getTaggedErrorPendingIntent(
      Context context, int errorCode, int requestCode, String trackingSource) {
    return served.getErrorResolutionPendingIntent(context, errorCode, requestCode, trackingSource);
  }

  public boolean isUserResolvableError(int errorCode) {
    return served.isUserResolvableError(errorCode);
  }

  public String getErrorString(int errorCode) {
    return served.getErrorString(errorCode);
  }

  public boolean isPackageUpdating(Context context, String packageName) {
    return served.isUninstalledAppPossiblyUpdating(context, packageName);
  }
}
