/*
 * Carries a suspension cause from onConnectionSuspended across threads; run on the host handler,
 * it performs handleConnectionSuspended with that cause.
 */
package api.manager;

public final class SuspendTask implements Runnable {
    public final ClientConnectionManager2 manager;
    public final int cause;

    public SuspendTask(ClientConnectionManager2 connectionmanager2, int j) {
        manager = connectionmanager2;
        cause = j;
    }

    @Override
    public final void run() {
        ClientConnectionManager2.runConnectionSuspended(manager, cause);
    }
}
