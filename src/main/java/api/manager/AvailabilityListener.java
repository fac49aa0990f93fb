/*
 * Turns each background-state change from the platform BackgroundDetector into message 1 on the
 * host handler, with the flag as the message object, so the change is handled on the handler
 * thread.
 */
package api.manager;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class AvailabilityListener implements BackgroundDetector.BackgroundStateChangeListener {
    public final ApiManager host;

    public AvailabilityListener(ApiManager apimanager2) {
        host = apimanager2;
    }

    @Override
    public final void onBackgroundStateChanged(boolean flag) {
        ApiManager.getHandler(host).sendMessage(ApiManager.getHandler(host).obtainMessage(1, Boolean.valueOf(flag)));
    }
}
