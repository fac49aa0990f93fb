/*
 * Immutable two-value holder whose equality compares both fields with null-safe equals.
 */
package app.util;

public class Pair {

    public static Pair of(Object first, Object second) {
        return new Pair(first, second);
    }

    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Pair)) {
            return false;
        }

        Pair p = (Pair)obj;
        return ObjectUtils.equalObjects(p.first, first)
                && ObjectUtils.equalObjects(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR keeps equal pairs hashing alike, but it ignores order and cancels duplicates:
        // Pair.of("a","b") and Pair.of("b","a") collide, and Pair.of("a","a") hashes to 97^97 = 0.
        return (first != null ? first.hashCode() : 0)
                ^ (second != null ? second.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }

}
