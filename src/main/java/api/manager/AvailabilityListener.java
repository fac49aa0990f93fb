package api.manager;

/**
 * Posts each state change as message 1 with a Boolean, so it is handled on the handler thread.
 */
public final class AvailabilityListener implements ConnectionStateNotifier.Listener {
    public final ApiManager host;

    public AvailabilityListener(ApiManager apimanager2) {
        host = apimanager2;
    }

    @Override
    public final void onStateChanged(boolean flag) {
        ApiManager.getHandler(host).sendMessage(ApiManager.getHandler(host).obtainMessage(1, Boolean.valueOf(flag)));
    }
}
