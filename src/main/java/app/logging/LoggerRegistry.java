/*
 * Static shared map with a clear operation, used by `CacheResetter`.
 */
package app.logging;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public abstract class LoggerRegistry implements Closeable {
    public static final Map registry = new HashMap<>();

    public static void clearRegistry() {
        registry.clear();
    }
}
