package app.auth;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;

public final class ActivityIntentTask extends TaskBase {

    public final Intent intent;
    public final LifecycleFragment fragment;
    private final int code;

    public ActivityIntentTask(Intent intent, LifecycleFragment fragment, int code) {
        this.intent = intent;
        this.fragment = fragment;
        this.code = code;
    }

    /**
     * Starts this ActivityIntentTask by launching it via the fragment. This method does not
     * wait for the task to complete.
     */
    @Override
    public final void launch() {
        // With a null intent, launch does nothing. Otherwise the fragment must be non-null.
        if (intent != null) {
            fragment.startActivityForResult(intent, code);
        }
    }
}
