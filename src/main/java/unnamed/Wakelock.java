/*
 * The host side of the wakelock API. setActivity stores the window owner that the plugin supplies,
 * toggle adds or clears FLAG_KEEP_SCREEN_ON on that window, and isEnabled reports whether the flag
 * is set.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/** The wakelock: the keep-screen-on flag of the current activity's window. */
public final class Wakelock implements WakelockPlusApi {
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void toggle(ToggleMessage msg) {
        // With no activity attached this throws, and the channel handler catches the exception and
        // replies with wrapError's error list.
        Activity current = requireActivity();
        if (msg.getEnable()) {
            current.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            current.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public IsEnabledMessage isEnabled() {
        int flags = requireActivity().getWindow().getAttributes().flags;
        return new IsEnabledMessage((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    private Activity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("The wakelock needs an activity in the foreground");
        }
        return activity;
    }
}
