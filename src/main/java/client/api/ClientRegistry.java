package client.api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import api.manager.ConnectionFailedListener;
import api.manager.ConnectionListener;

public abstract class ClientRegistry {
    /**
     * Backed by a WeakHashMap, so listing a client does not keep it reachable. Entries vanish once
     * collected. The set is not synchronized.
     */
    public static final Set activeClients = Collections.newSetFromMap(new WeakHashMap());

    public interface ConnectionCallbacks extends ConnectionListener {
    }

    public interface OnConnectionFailedListener extends ConnectionFailedListener {
    }
}
