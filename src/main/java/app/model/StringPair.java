/*
 * Holds two strings set at construction and a third that no constructor or setter assigns, so
 * third stays null unless the field is written directly. Equality and hashing use only first and
 * second.
 */
package app.model;

/**
 * key-values
 */
public class StringPair {
    public String first;

    public String second;

    public String third;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getThird() {
        return third;
    }

    public String getFirst() {
        return first;
    }

    /**
     * third is not compared, so a pair ("a","b") equals another ("a","b") even if one of them has
     * third set to "x".
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        StringPair other = (StringPair) obj;
        if (second == null) {
            if (other.second != null)
                return false;
        } else if (!second.equals(other.second))
            return false;
        if (first == null) {
            if (other.first != null)
                return false;
        } else if (!first.equals(other.first))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((second == null) ? 0 : second.hashCode());
        result = prime * result + ((first == null) ? 0 : first.hashCode());
        return result;
    }
}
