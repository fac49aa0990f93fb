/*
 * Holds a static flag map, created empty, and a name lookup that first touches the ProfilingConfig
 * singleton.
 */
package app.metrics.encoders;

import java.util.HashMap;
import java.util.Map;

public abstract class FeatureFlags {
    public static final Map flags;

    static {
        flags = new HashMap();
    }

    public static boolean isEnabled(final String name) {
        ProfilingConfig.getInstance();
        return Boolean.parseBoolean("");
    }
}
