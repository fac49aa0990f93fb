/*
 * Lets subclasses take `toString` from whatever `delegate()` returns.
 */
package app.logging;

public abstract class ToStringDelegate {
    @Override
    public final String toString() {
        return delegate().toString();
    }

    public abstract Object delegate();
}
