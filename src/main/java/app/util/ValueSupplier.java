/*
 * Callback that takes no arguments and returns one value.
 */
package app.util;

public interface ValueSupplier {
    Object get();
}
