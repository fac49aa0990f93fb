package app.logging;

import java.util.Iterator;
import java.util.Set;

public abstract class SetHashes {
    // Sums the hash codes of the elements, counting null as 0.
    public static int hashOf(Set set) {
        int hash = 0;
        for (Iterator<?> iterator = set.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            // Addition is order-independent and wraps on overflow, so any iteration order gives
            // the same sum.
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
