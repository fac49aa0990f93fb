/*
 * Posted by onConnected when the callback arrives off the handler thread; running it performs the
 * connected handling on that thread.
 */
package api.manager;

public final class ReconnectTask implements Runnable {
    public final ClientConnectionManager2 manager;

    public ReconnectTask(ClientConnectionManager2 connectionmanager3) {
        manager = connectionmanager3;
    }

    @Override
    public final void run() {
        ClientConnectionManager2.runOnConnected(manager);
    }
}
