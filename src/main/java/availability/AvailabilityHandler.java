package availability;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Sent message 1 two minutes after Play services answered "updating" (18): checks again and, if
 * the answer is one the user can resolve, posts the default error notification for it.
 */
public final class AvailabilityHandler extends Handler {
  public final GoogleApiAvailability availability;
  public final Context context;

  public AvailabilityHandler(GoogleApiAvailability availability, Context context) {
    super(Looper.getMainLooper());
    this.availability = availability;
    this.context = context.getApplicationContext();
  }

  @Override
  public void handleMessage(Message message) {
    if (message.what != 1) {
      return;
    }
    int errorCode = availability.checkAvailability(context);
    if (availability.isUserResolvableError(errorCode)) {
      availability.showDefaultErrorNotification(context, errorCode);
    }
  }
}
