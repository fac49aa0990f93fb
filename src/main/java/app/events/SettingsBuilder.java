/*
 * Fluent builder for SettingsRecord. Each setter stores one value and returns this for chaining,
 * and the static accessors ending in Of read a stored field back from a given builder. Values that
 * are never set stay null, including the Boolean enabled, which has no false default.
 * SettingsRecord's constructor reads all five fields through those accessors.
 */
package app.events;

import app.metrics.encoders.ImmutableList;

public final class SettingsBuilder {
    public ScanConfig secondary;
    public RetryPolicy source;
    public Boolean enabled;
    public ImmutableList primaryValues;
    public ImmutableList secondaryValues;

    public static RetryPolicy sourceOf(SettingsBuilder settingsBuilder) {
        return settingsBuilder.source;
    }

    public static ImmutableList primaryValuesOf(SettingsBuilder settingsBuilder) {
        return settingsBuilder.primaryValues;
    }

    public static ImmutableList secondaryValuesOf(SettingsBuilder settingsBuilder) {
        return settingsBuilder.secondaryValues;
    }

    public static ScanConfig formatOf(SettingsBuilder settingsBuilder) {
        return settingsBuilder.secondary;
    }

    public static Boolean enabledOf(SettingsBuilder settingsBuilder) {
        return settingsBuilder.enabled;
    }

    public final SettingsBuilder setPrimaryValues(ImmutableList valueList) {
        this.primaryValues = valueList;
        return this;
    }

    public final SettingsBuilder setSecondaryValues(ImmutableList valueList) {
        this.secondaryValues = valueList;
        return this;
    }

    public final SettingsBuilder setEnabled(Boolean bool) {
        this.enabled = bool;
        return this;
    }

    public final SettingsBuilder setSource(RetryPolicy retryPolicy) {
        this.source = retryPolicy;
        return this;
    }

    /**
     * The format is stored in the field named secondary, which formatOf returns; it is separate
     * from the list set by setSecondaryValues.
     */
    public final SettingsBuilder setFormat(ScanConfig resultFormat) {
        this.secondary = resultFormat;
        return this;
    }

    public final SettingsRecord build() {
        // Passes this builder and null; SettingsRecord then pulls each value through the static
        // accessors.
        return new SettingsRecord(this, null);
    }
}
