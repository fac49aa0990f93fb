/*
 * Launches the system's app-details settings screen for this package. It reports through the
 * callback whether the launch succeeded, not whether anything was granted.
 */
package app.plugin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the app's own settings screen, where the user can grant what was permanently denied.
 */
public final class PermissionRequester {
    public interface BoolCallback {
        void onResult(boolean opened);
    }

    public void openAppSettings(Context context, BoolCallback callback) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // NEW_TASK lets the start work from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            callback.onResult(true);
        } catch (RuntimeException e) {
            callback.onResult(false);
        }
    }
}
