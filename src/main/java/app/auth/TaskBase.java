package app.auth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.internal.LifecycleFragment;

/**
 * The positive button of an error dialog: starts the resolution, then dismisses the dialog.
 */
public abstract class TaskBase implements DialogInterface.OnClickListener {
    public abstract void launch();

    /** Starts the intent (if any) from the activity, whose onActivityResult gets requestCode. */
    public static TaskBase forActivity(final Activity activity, final Intent intent, final int requestCode) {
        return new TaskBase() {
            @Override
            public void launch() {
                if (intent != null) {
                    activity.startActivityForResult(intent, requestCode);
                }
            }
        };
    }

    /** Starts the intent (if any) through the lifecycle fragment. */
    public static TaskBase forLifecycle(LifecycleFragment fragment, Intent intent, int requestCode) {
        return new ActivityIntentTask(intent, fragment, requestCode);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            launch();
        } catch (ActivityNotFoundException e) {
            Log.e("DialogRedirect", "Failed to start resolution intent.", e);
        } finally {
            dialog.dismiss();
        }
    }
}
