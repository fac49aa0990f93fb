package availability;

import android.content.Context;
import android.content.res.Resources;

/**
 * Access to library level constants and resources.
 */
public abstract class ApiAvailabilityResources extends AvailabilityUtil {

  // Library version code.
  public static final int GPS_VERSION = AvailabilityUtil.VERSION_CODE;

  public static Resources getResources(Context context) {
    // Delegates to AvailabilityUtil.getServiceResources instead of reading context.getResources()
    // directly.
    return AvailabilityUtil.getServiceResources(context);
  }
}
