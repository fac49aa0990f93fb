/*
 * Collects the fields of a log event through chained setters and then hands itself to a LogEvent
 * constructor. Every field is a boxed or reference type, so null stands for a field that was never
 * set. The static getters take a builder as an argument and return its fields unchanged, nulls
 * included.
 */
package app.metrics.encoders;

public final class EventBuilder {
    /**
     * All fields are public and boxed, so any of them can be null or can be written directly
     * without going through a setter.
     */
    public Integer count;
    public String tag;
    public ImmutableList items;
    public Boolean logged;
    public Boolean cacheable;
    public Boolean enabled;
    public Integer rank;
    public String name;
    public String displayName;
    public String category;
    public String label;

    /**
     * A static accessor rather than an instance method, so callers pass the builder explicitly; it
     * returns null when setItems was never called.
     */
    public static ImmutableList getItems(final EventBuilder eventBuilder) {
        return eventBuilder.items;
    }

    public static Boolean getLogged(final EventBuilder eventBuilder) {
        return eventBuilder.logged;
    }

    public static Boolean getEnabled(final EventBuilder eventBuilder) {
        return eventBuilder.enabled;
    }

    public static Boolean getCacheable(final EventBuilder eventBuilder) {
        return eventBuilder.cacheable;
    }

    public static Integer getCount(final EventBuilder eventBuilder) {
        return eventBuilder.count;
    }

    public static Integer getRank(final EventBuilder eventBuilder) {
        return eventBuilder.rank;
    }

    public static String getName(final EventBuilder eventBuilder) {
        return eventBuilder.name;
    }

    public static String getLabel(final EventBuilder eventBuilder) {
        return eventBuilder.label;
    }

    public static String getDisplayName(final EventBuilder eventBuilder) {
        return eventBuilder.displayName;
    }

    public static String getCategory(final EventBuilder eventBuilder) {
        return eventBuilder.category;
    }

    public static String getTag(final EventBuilder eventBuilder) {
        return eventBuilder.tag;
    }

    /**
     * Each setter stores its argument and returns this same builder so calls can be chained;
     * calling a setter again overwrites the earlier value.
     */
    public final EventBuilder setLabel(final String label) {
        this.label = label;
        return this;
    }

    public final EventBuilder setName(final String name) {
        this.name = name;
        return this;
    }

    public final EventBuilder setDisplayName(final String displayName) {
        this.displayName = displayName;
        return this;
    }

    /**
     * Masking with Integer.MAX_VALUE clears the sign bit, so a negative rank becomes non-negative:
     * -1 becomes 2147483647 and -5 becomes 2147483643. Auto-unboxing means a null argument throws
     * NullPointerException.
     */
    public final EventBuilder setRank(final Integer n) {
        this.rank = (n & Integer.MAX_VALUE);
        return this;
    }

    public final EventBuilder setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final EventBuilder setLogged(final Boolean logged) {
        this.logged = logged;
        return this;
    }

    public final EventBuilder setCacheable(final Boolean cacheable) {
        this.cacheable = cacheable;
        return this;
    }

    /**
     * Stores the list reference as given, and null is accepted.
     */
    public final EventBuilder setItems(final ImmutableList items) {
        this.items = items;
        return this;
    }

    public final EventBuilder setCategory(final String category) {
        this.category = category;
        return this;
    }

    public final EventBuilder setCount(final Integer count) {
        this.count = count;
        return this;
    }

    public final EventBuilder setTag(final String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Passes this builder and a null second argument to LogEvent; each call creates a new
     * LogEvent.
     */
    public final LogEvent build() {
        return new LogEvent(this, null);
    }
}
