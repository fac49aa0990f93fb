/*
 * Runs on the host handler and disconnects the client of the manager reached through the
 * SignOutListener held in its field, with a reason naming the client class.
 */
package api.manager;

public final class SignedOutDisconnectTask implements Runnable {
    public final SignOutListener manager;

    public SignedOutDisconnectTask(SignOutListener connectionmanager1) {
        manager = connectionmanager1;
    }

    @Override
    public final void run() {
        ClientConnectionManager2.clientOf(manager.manager).disconnect((new StringBuilder(String.valueOf(ClientConnectionManager2.clientOf(manager.manager).getClass().getName()))).append(" disconnecting because it was signed out.").toString());
    }
}
