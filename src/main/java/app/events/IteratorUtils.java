/*
 * Empties a collection in place by removing each element through its iterator.
 */
package app.events;

import java.util.Iterator;

public abstract class IteratorUtils {
    public static void drain(Iterator iterator) {
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }
}
