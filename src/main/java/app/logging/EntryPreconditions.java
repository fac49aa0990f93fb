/*
 * Null checks for a map entry; each error message names the missing side.
 */
package app.logging;

public abstract class EntryPreconditions {
    public static void checkNotNullEntry(Object k, Object v) {
        if (k == null) {
            throw new NullPointerException("null key in entry: null=" + v);
        }
        if (v == null) {
            throw new NullPointerException("null value in entry: " + k + "=null");
        }
    }
}
