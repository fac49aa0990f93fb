/*
 * Callback that takes one value and returns nothing.
 */
package app.util;

public interface ValueConsumer {
    void accept(Object value);
}
