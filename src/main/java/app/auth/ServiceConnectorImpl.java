/*
 * Keeps one ConnectionState per ConnectionKey in a map that also serves as the lock for binding,
 * unbinding and message handling. Binding either adds the client to an existing state or creates,
 * binds and stores a new one. Unbinding removes the client; once none remain, it posts message 0
 * with a five-second delay. handleMessage runs on the given looper. Message 0 unbinds and forgets
 * a state that is still empty. Message 1 reports a disconnect if the state is still 3.
 */
package app.auth;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Shares one binding per ConnectionKey among its clients. A binding whose last client leaves is
 * released after a short delay; one whose service never answers is reported disconnected.
 */
public final class ServiceConnectorImpl extends ServiceConnector implements Handler.Callback {
    public static final long UNBIND_DELAY_MILLIS = 5000;
    /**
     * Five minutes, returned by getBindTimeout.
     */
    public static final long BIND_TIMEOUT_MILLIS = 300000;

    public final HashMap<ConnectionKey, ConnectionState> states = new HashMap<>();
    public final Context context;
    public final Handler handler;
    public final Executor executor;

    public ServiceConnectorImpl(Context context, Looper looper, Executor executor) {
        // The application context is kept so that bindings are not tied to the caller's activity.
        this.context = context.getApplicationContext();
        this.handler = new Handler(looper, this);
        this.executor = executor;
    }

    public static ConnectionTracker getConnector(ServiceConnectorImpl owner) {
        return ConnectionTracker.getInstance();
    }

    public static Context getContext(ServiceConnectorImpl owner) {
        return owner.context;
    }

    public static Handler getHandler(ServiceConnectorImpl owner) {
        return owner.handler;
    }

    public static long getBindTimeout(ServiceConnectorImpl owner) {
        return BIND_TIMEOUT_MILLIS;
    }

    /**
     * Returning the states map lets other holders of this owner synchronize with bind, unbind and
     * handleMessage.
     */
    public static Object getLock(ServiceConnectorImpl owner) {
        return owner.states;
    }

    @Override
    public boolean bindServiceInternalWithExecutor(ConnectionKey key, ServiceConnection connection,
            String tag, Executor executor) {
        synchronized (states) {
            ConnectionState state = states.get(key);
            // A null executor falls back to the one given at construction.
            if (executor == null) {
                executor = this.executor;
            }
            if (state == null) {
                state = new ConnectionState(this, key);
                state.addConnection(connection, connection, tag);
                state.bindService(tag, executor);
                states.put(key, state);
            } else {
                // Cancels any delayed unbind for this key, so a client that arrives within the
                // five seconds reuses the existing binding.
                handler.removeMessages(0, key);
                // The same ServiceConnection may be added to one key only once.
                if (state.containsConnection(connection)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.");
                }
                state.addConnection(connection, connection, tag);
                // In state 1 the new client is told at once, with the stored component and binder;
                // in state 2 the bind is started again.
                if (state.getState() == 1) {
                    connection.onServiceConnected(state.getComponentName(), state.getService());
                } else if (state.getState() == 2) {
                    state.bindService(tag, executor);
                }
            }
            // Reports the state's bound flag after any new bind attempt.
            return state.isBound();
        }
    }

    /** Releases the client's share of the binding (the unbind path). */
    @Override
    public void unbindServiceInternal(ConnectionKey key, ServiceConnection connection, String tag) {
        synchronized (states) {
            ConnectionState state = states.get(key);
            if (state == null || !state.containsConnection(connection)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection that was not bound before.");
            }
            state.removeConnection(connection, tag);
            if (state.hasNoConnections()) {
                // Example: the last client unbinds at time t; unless another bind for the key
                // arrives before t + 5000 ms, message 0 unbinds the service and removes the state.
                handler.sendMessageDelayed(handler.obtainMessage(0, key), UNBIND_DELAY_MILLIS);
            }
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        ConnectionKey key = (ConnectionKey) message.obj;
        synchronized (states) {
            ConnectionState state = states.get(key);
            if (state == null) {
                // With no state left, messages 0 and 1 still count as handled and any other
                // message does not.
                return message.what == 0 || message.what == 1;
            }
            // Emptiness is checked again because clients may have been added since the message was
            // posted.
            if (message.what == 0 && state.hasNoConnections()) {
                if (state.isBound()) {
                    state.unbindService("ServiceConnectorImpl");
                }
                states.remove(key);
            } else if (message.what == 1 && state.getState() == 3) {
                ComponentName name = state.getComponentName();
                // If no component is known, a placeholder name built from the key's package and
                // "unknown" is passed.
                state.onServiceDisconnected(name != null ? name : new ComponentName(key.packageName, "unknown"));
            }
        }
        return true;
    }
}
