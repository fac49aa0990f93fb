/*
 * Both methods return the value unchanged, or throw NullPointerException through
 * Objects.requireNonNull when it is null.
 */
package compat;

import java.util.Objects;

/** Bare null checks. */
public abstract class Checks {
    public static Object checkNotNull(Object value) {
        return Objects.requireNonNull(value);
    }

    public static Object verify(Object value) {
        return Objects.requireNonNull(value);
    }
}
