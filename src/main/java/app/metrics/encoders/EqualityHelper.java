/*
 * Null-tolerant equality: two nulls, or the same reference, count as equal.
 */
package app.metrics.encoders;

public abstract class EqualityHelper extends UtilityBase {

    public static boolean equal(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }
}
