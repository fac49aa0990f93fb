/*
 * Groups a shared client set with listener subtypes specific to the registry.
 */
package client.api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;


public abstract class ClientRegistry {
    /**
     * Because the set is backed by a WeakHashMap, members drop out once nothing else references
     * them; the map is not synchronized.
     */
    public static final Set activeClients = Collections.newSetFromMap(new WeakHashMap());

    public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
    }
}
