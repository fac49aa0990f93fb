/*
 * Provides static null checks and null-tolerant equality, hashing and string helpers. Both require
 * variants return their argument unchanged, so a check can wrap an assignment.
 */
package app.util;

import java.util.Objects;

public abstract class ObjectUtils {

    public static Object requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static Object requireNonNullWithMessage(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static String toStringOrDefault(Object value, String def) {
        return value != null ? value.toString() : def;
    }

    public static boolean equalObjects(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Delegates to Objects.hash, which starts from 1 and folds each element in as 31*h + hash,
     * counting null as 0; for example, hashObjects("a") is 31 + 97 = 128.
     */
    public static int hashObjects(Object... value) {
        return Objects.hash(value);
    }

}
