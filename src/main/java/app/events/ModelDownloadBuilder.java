/*
 * Collects optional download conditions (Wi-Fi, idle, charging), a timeout and a retry policy in
 * nullable fields through chained setters, then hands itself to ResultMetadata in build. The
 * static getters read the raw fields back, so any setting never set reads as null.
 */
package app.events;

public final class ModelDownloadBuilder {
    public Boolean requiresWifi;
    public Boolean requiresIdle;
    public Boolean requiresCharging;
    public Long timeoutMillis;
    public RetryPolicy retryPolicy;

    public final ModelDownloadBuilder setRequiresWifi(Boolean requiresWifi) {
        this.requiresWifi = requiresWifi;
        return this;
    }

    public final ModelDownloadBuilder setRequiresIdle(Boolean requiresIdle) {
        this.requiresIdle = requiresIdle;
        return this;
    }

    public final ModelDownloadBuilder setRequiresCharging(Boolean requiresCharging) {
        this.requiresCharging = requiresCharging;
        return this;
    }

    /**
     * Unboxes its argument, so a null timeout throws NullPointerException; a negative value such
     * as -1 becomes Long.MAX_VALUE, while zero and positive values pass unchanged.
     */
    public final ModelDownloadBuilder setTimeoutMillis(Long timeoutMillis) {
        // Clears the sign bit.
        this.timeoutMillis = timeoutMillis & 0x7fffffffffffffffL;
        return this;
    }

    public final ModelDownloadBuilder setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public final ResultMetadata build() {
        return new ResultMetadata(this, null);
    }

    /**
     * These accessors take the builder as an argument and return the field as stored, null when
     * its setter was never called.
     */
    public static Boolean getRequiresWifi(ModelDownloadBuilder builder) {
        return builder.requiresWifi;
    }

    public static Boolean getRequiresCharging(ModelDownloadBuilder builder) {
        return builder.requiresCharging;
    }

    public static Boolean getRequiresIdle(ModelDownloadBuilder builder) {
        return builder.requiresIdle;
    }

    public static Long getTimeoutMillis(ModelDownloadBuilder builder) {
        return builder.timeoutMillis;
    }

    public static RetryPolicy getRetryPolicy(ModelDownloadBuilder builder) {
        return builder.retryPolicy;
    }
}
