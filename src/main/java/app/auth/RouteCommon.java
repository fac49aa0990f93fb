/*
 * Maps a Play services error code to the user-facing strings by switching on the code. The
 * notification methods reuse the dialog methods. Each message embeds the app's own label, loaded
 * through the PackageManager on every call. A new code needs its own case in each switch where it
 * should differ from the defaults.
 */
package app.auth;

import android.content.Context;

import com.google.android.gms.base.R;
import com.google.android.gms.common.util.DeviceProperties;

/**
 * Titles, messages and button labels for the Play services error codes, from the served base and
 * basement libraries' strings. Codes without a title have none; messages without a string of their
 * own get the "unknown issue" text.
 */
public abstract class RouteCommon {
    /**
     * Returns null for every code except 1, 2 and 3, so callers must handle null, as
     * getNotificationTitle does.
     */
    public static String getErrorTitle(Context context, int errorCode) {
        switch (errorCode) {
            case 1:
                return context.getString(R.string.common_google_play_services_install_title);
            case 2:
                return context.getString(R.string.common_google_play_services_update_title);
            case 3:
                return context.getString(R.string.common_google_play_services_enable_title);
            default:
                return null;
        }
    }

    public static String getErrorMessage(Context context, int errorCode) {
        // The label is loaded before the switch, so every code pays for the PackageManager lookup,
        // even the wearable update text that does not use it.
        String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        switch (errorCode) {
            case 1:
                return context.getString(R.string.common_google_play_services_install_text, appName);
            case 2:
                // On a wearable without a Play Store, a separate update text without the app name
                // is returned.
                return DeviceProperties.isWearableWithoutPlayStore(context)
                        ? context.getString(R.string.common_google_play_services_wear_update_text)
                        : context.getString(R.string.common_google_play_services_update_text, appName);
            case 3:
                return context.getString(R.string.common_google_play_services_enable_text, appName);
            case 9:
                return context.getString(R.string.common_google_play_services_unsupported_text, appName);
            case 18:
                return context.getString(R.string.common_google_play_services_updating_text, appName);
            // Any other code, for example 7, gets the unknown-issue text with the app name filled
            // in.
            default:
                return context.getString(R.string.common_google_play_services_unknown_issue, appName);
        }
    }

    public static String getErrorButton(Context context, int errorCode) {
        switch (errorCode) {
            case 1:
                return context.getString(R.string.common_google_play_services_install_button);
            case 2:
                return context.getString(R.string.common_google_play_services_update_button);
            case 3:
                return context.getString(R.string.common_google_play_services_enable_button);
            // Codes without a dedicated action get the platform's OK label, so this method never
            // returns null.
            default:
                return context.getString(android.R.string.ok);
        }
    }

    public static String getNotificationTitle(Context context, int errorCode) {
        // Example: code 9 has no title, so the notification ticker string is used; code 1 gives
        // the install title instead.
        String title = getErrorTitle(context, errorCode);
        return title != null
                ? title
                : context.getString(R.string.common_google_play_services_notification_ticker);
    }

    public static String getNotificationText(Context context, int errorCode) {
        return getErrorMessage(context, errorCode);
    }
}
