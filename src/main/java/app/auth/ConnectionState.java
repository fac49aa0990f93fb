package app.auth;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import util.BuildChecks;

/**
 * Tracks the state of a binding to a remote service and keeps a reference to the last
 * {@link IBinder} that was received from it.
 * <p>
 * Clients register via {@link #addConnection(ServiceConnection, ServiceConnection, String)} and
 * unregister via {@link #removeConnection(ServiceConnection, String)}; the connection and
 * disconnection callbacks are forwarded to the registered {@code ServiceConnection}s.
 */
public final class ConnectionState implements ServiceConnection, ConnectionListener {

    /**
     * Registered client connections, keyed by {@link ServiceConnection}.
     */
    public final Map connections;

    /**
     * Current state of this connection: 1 connected, 2 disconnected, 3 binding.
     */
    public int state;

    /**
     * Indicates whether the bind call succeeded.
     */
    public boolean bound;

    /**
     * {@link android.os.IBinder} of the connection to the remote service. Is set to
     * {@code null} upon {@link #onServiceDisconnected(ComponentName)}.
     */
    public IBinder service;

    /**
     * {@link ComponentName} of the service to which this information refers.
     */
    public ComponentName componentName;

    public final ServiceConnectorImpl owner;

    public final ConnectionKey key;

    /**
     * @param connectionManager A reference back to the {@link ServiceConnectorImpl}.
     * @param connectionKey A key identifying the connection with the service.
     */
    public ConnectionState(ServiceConnectorImpl connectionManager, ConnectionKey connectionKey) {
        // A new state starts as disconnected (2) with no clients, and stays that way until
        // bindService runs.
        this.owner = connectionManager;
        this.key = connectionKey;
        this.connections = new HashMap();
        this.state = 2;
    }

    /**
     * Indicates whether or not this connection currently has any clients.
     */
    public final boolean hasNoConnections() {
        return connections.isEmpty();
    }

    /**
     * Returns the current {@code state} of this connection.
     */
    public final int getState() {
        return this.state;
    }

    /**
     * Returns the last known {@link ComponentName} of the remote service.
     */
    public final ComponentName getComponentName() {
        return this.componentName;
    }

    /**
     * Returns the last valid {@link IBinder} that provides communication to the
     * remote service.
     */
    public final IBinder getService() {
        return this.service;
    }

    /**
     * Adds a {@link ServiceConnection} in which to notify changes to the state of the remote
     * service.
     */
    public final void addConnection(
            ServiceConnection serviceConnection, ServiceConnection serviceConnection2, String str) {
        // Registering the same key again replaces its earlier target connection, so there is never
        // more than one entry per key.
        this.connections.put(serviceConnection, serviceConnection2);
    }

    /**
     * Removes a {@link ServiceConnection} that was added via {@link #addConnection}.
     */
    public final void removeConnection(ServiceConnection serviceConnection, String str) {
        this.connections.remove(serviceConnection);
    }

    /**
     * Attempt to bind to the {@link ConnectionKey} that this {@code ConnectionState} is tracking.
     */
    public final void bindService(String str, Executor executor) {
        // State is 3 while the bind is pending. It becomes 1 or 2 only when a callback arrives or
        // the bind fails.
        this.state = 3;
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        // On Android S and later, the VM policy is loosened only for the duration of the bind
        // call. The finally block restores the saved policy, even if the bind throws.
        if (BuildChecks.isAtLeastS()) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(policy).permitUnsafeIntentLaunch().build());
        }
        try {
            this.bound = ServiceConnectorImpl.getConnector(this.owner).zza(ServiceConnectorImpl.getContext(this.owner), str, this.key.getIntent(ServiceConnectorImpl.getContext(this.owner)), this, 4225, executor);
            if(this.bound) {
                // Posts message 1 with this key after the owner's bind timeout.
                // onServiceConnected, onServiceDisconnected and unbindService all remove it, so it
                // fires only if no callback arrives in time.
                ServiceConnectorImpl.getHandler(this.owner).sendMessageDelayed(ServiceConnectorImpl.getHandler(this.owner).obtainMessage(1, this.key), ServiceConnectorImpl.getBindTimeout(this.owner));
            } else {
                // On a failed bind, the state returns to disconnected. Unbind is still attempted,
                // and an IllegalArgumentException from it is ignored.
                this.state = 2;

                try {
                    ServiceConnectorImpl.getConnector(this.owner).unbindService(ServiceConnectorImpl.getContext(this.owner), this);
                } catch (IllegalArgumentException illegalArgumentException) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(policy);
        }

    }

    /**
     * Stops the communication with the service and marks this {@code ConnectionState}'s state as
     * disconnected.
     */
    public final void unbindService(String str) {
        // Removing the pending timeout first means it cannot fire after this connection has been
        // released.
        ServiceConnectorImpl.getHandler(this.owner).removeMessages(1, this.key);
        ServiceConnectorImpl.getConnector(this.owner).unbindService(ServiceConnectorImpl.getContext(this.owner), this);
        this.bound = false;
        this.state = 2;
    }

    /**
     * Returns {@code true} if the {@link Map} of clients contains the provided
     * {@link ServiceConnection}; {@code false} otherwise.
     */
    public final boolean containsConnection(ServiceConnection serviceConnection) {
        return this.connections.containsKey(serviceConnection);
    }

    public final boolean isBound() {
        return this.bound;
    }

    /**
     * Indicates that the service with the given {@link ComponentName} has reported
     * that the binding has died and should be disconnected.
     */
    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is reported to clients as an ordinary disconnect.
        onServiceDisconnected(componentName);
    }

    /**
     * Indicates that the service has been connected with a resulting {@link IBinder} for subsequent
     * communication.
     */
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Runs under the owner's lock. The timeout is cancelled and the binder stored before
        // clients are notified. State becomes 1 only after every client has been called.
        synchronized (ServiceConnectorImpl.getLock(this.owner)) {
            ServiceConnectorImpl.getHandler(this.owner).removeMessages(1, this.key);
            this.service = iBinder;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceConnected(componentName, iBinder);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ServiceConnectorImpl.getLock(this.owner)) {
            ServiceConnectorImpl.getHandler(this.owner).removeMessages(1, this.key);
            // The binder is dropped, but the component name is still updated and kept. State
            // becomes 2 after all clients have been told.
            this.service = null;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
