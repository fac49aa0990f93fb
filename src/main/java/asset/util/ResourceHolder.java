/*
 * Holds one process-wide Function in a mutable static field; the instance getter reads it.
 */
package asset.util;

import kotlin.Function;

public final class ResourceHolder {
    public static final ResourceHolder INSTANCE = new ResourceHolder();

    public static Function resource;

    public final Function getResource() {
        return resource;
    }
}
