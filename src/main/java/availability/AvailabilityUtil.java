package availability;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Library constants and the Play services package's resources (the served
 * GooglePlayServicesUtilLight, whose constructor is not public, holds the same).
 */
public class AvailabilityUtil {
  public static final int VERSION_CODE = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

  /**
   * Cleared when an availability notification (codes 1, 2 and 3) is posted.
   */
  public static final AtomicBoolean availabilityFlag = new AtomicBoolean();

  /**
   * The resources of the installed Play services package, or null when it is absent.
   */
  public static Resources getServiceResources(Context context) {
    return GooglePlayServicesUtilLight.getRemoteResource(context);
  }
}
