package compat;

import android.app.PendingIntent;
import android.os.Build;

/** Flags every pending intent gets: immutable where the platform knows the flag (API 23). */
public abstract class PendingIntentHelper {
    public static final int BASE_FLAGS =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
}
