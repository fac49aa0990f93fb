/*
 * Process-wide entry point for binding to and unbinding from services. getInstance creates a
 * single ServiceConnectorImpl on first use, under LOCK. It picks its Looper once: the shared
 * GoogleApiHandler thread if useHandlerThread is already set, or else the caller's main looper.
 * Subclasses do the real work in the abstract methods, which take a ConnectionKey.
 */
package app.auth;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public abstract class ServiceConnector {
    public static ServiceConnectorImpl instance;
    /**
     * useHandlerThread and executor are read only when the instance is first built, so changing
     * them later does not affect an existing instance.
     */
    public static boolean useHandlerThread = false;
    public static Executor executor = null;
    public static final Object LOCK = new Object();

    public static HandlerThread handlerThread;

    public static ServiceConnector getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                // getHandlerThread takes LOCK again while it is held here, which Java's reentrant
                // monitors allow. The application context is kept so the long-lived singleton does
                // not reference a shorter-lived caller context.
                instance =
                        new ServiceConnectorImpl(
                                context.getApplicationContext(),
                                useHandlerThread ? getHandlerThread().getLooper() : context.getMainLooper(),
                                executor);
            }
        }

        return instance;
    }

    public static HandlerThread getHandlerThread() {
        synchronized (LOCK) {
            if (handlerThread == null) {
                handlerThread = new HandlerThread("GoogleApiHandler", 9);
                // The thread is started before it is published, because getLooper on a
                // HandlerThread waits until the thread has prepared its looper.
                handlerThread.start();
                return handlerThread;
            }
            return handlerThread;
        }
    }

    public final void unbindService(
            String action,
            String packageName,
            int bindFlags,
            ServiceConnection serviceConnection,
            String sessionId,
            boolean dynamicLookup) {
        // Action, package, flags and lookup mode are packed into a ConnectionKey. Unbinding with
        // different values therefore produces a different key than binding did.
        unbindServiceInternal(
                new ConnectionKey(action, packageName, bindFlags, dynamicLookup),
                serviceConnection,
                sessionId);
    }

    public abstract void unbindServiceInternal(
            ConnectionKey connectionInfo, ServiceConnection serviceConnection, String sessionId);

    public abstract boolean bindServiceInternalWithExecutor(
            ConnectionKey connectionInfo,
            ServiceConnection serviceConnection,
            String sessionId,
            Executor executor);
}
