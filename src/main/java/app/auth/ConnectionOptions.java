/*
 * Options value keyed on one nullable name. Equality and hash use only that name, so any two
 * instances with equal names are interchangeable as keys.
 */
package app.auth;

/** Options of a telemetry client: the name its records are logged under (none by default). */
public final class ConnectionOptions {
    /**
     * DEFAULT is built without setting a name, so its name is null.
     */
    public static final ConnectionOptions DEFAULT = builder().build();

    public final String name;

    public ConnectionOptions(String name) {
        this.name = name;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionOptions && ObjectUtils.equal(name, ((ConnectionOptions) other).name);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hash(name);
    }

    public static final class Builder {
        public String name;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public ConnectionOptions build() {
            return new ConnectionOptions(name);
        }
    }
}
