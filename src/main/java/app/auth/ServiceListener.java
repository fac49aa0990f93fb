package app.auth;

/**
 * A result posted to the client's handler. It is delivered once, unless the client resets first
 * and cancels it.
 */
public abstract class ServiceListener {
    public final ServiceClient client;
    public boolean canceled;

    public ServiceListener(ServiceClient client) {
        this.client = client;
        synchronized (client.listeners) {
            client.listeners.add(this);
        }
    }

    public abstract void deliver();

    public final void deliverOnce() {
        synchronized (this) {
            if (!canceled) {
                deliver();
            }
        }
        unregister();
    }

    public final void unregister() {
        cancel();
        synchronized (client.listeners) {
            client.listeners.remove(this);
        }
    }

    public final synchronized void cancel() {
        canceled = true;
    }
}
