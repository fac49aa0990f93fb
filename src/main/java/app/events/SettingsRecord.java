/*
 * Immutable settings value built from a SettingsBuilder. The constructor takes source, enabled,
 * the format and two value lists through the builder's static accessors, and sets limit and
 * extraFlag to null. Getters return the stored references, and equals and hashCode are built on
 * the same five fields.
 */
package app.events;

import app.metrics.encoders.ImmutableList;
import app.auth.ObjectUtils;

public final class SettingsRecord {
    public final Boolean enabled;
    // Always null
    public final LimitConfig limit;
    public final ScanConfig primary;
    public final ImmutableList secondary;
    public final RetryPolicy source;
    // Always null
    public final Boolean extraFlag;
    public final ImmutableList primaryValues;

    public SettingsRecord(SettingsBuilder settingsBuilder, SettingsOptions settingsOptions) {
        this.source = SettingsBuilder.sourceOf(settingsBuilder);
        this.extraFlag = null;
        this.enabled = SettingsBuilder.enabledOf(settingsBuilder);
        this.limit = null;
        // The builder's format lands in the field named primary, which getFormat returns.
        // getPrimary instead returns primaryValues, and the builder's secondaryValues are stored
        // as secondary.
        this.primary = SettingsBuilder.formatOf(settingsBuilder);
        this.primaryValues = SettingsBuilder.primaryValuesOf(settingsBuilder);
        this.secondary = SettingsBuilder.secondaryValuesOf(settingsBuilder);
    }

    public final ImmutableList getPrimary() {
        return this.primaryValues;
    }

    public final ImmutableList getSecondary() {
        return this.secondary;
    }

    public final RetryPolicy getSource() {
        return this.source;
    }

    public final ScanConfig getFormat() {
        return this.primary;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SettingsRecord)) {
            return false;
        }
        SettingsRecord settingsRecord = (SettingsRecord) obj;
        // Equality rests on source, enabled, primary, primaryValues and secondary; the two
        // null-to-null terms read no field.
        return ObjectUtils.equal(this.source, settingsRecord.source) && ObjectUtils.equal(null, null) && ObjectUtils.equal(this.enabled, settingsRecord.enabled) && ObjectUtils.equal(null, null) && ObjectUtils.equal(this.primary, settingsRecord.primary) && ObjectUtils.equal(this.primaryValues, settingsRecord.primaryValues) && ObjectUtils.equal(this.secondary, settingsRecord.secondary);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, in the same order, with nulls in the
        // second and fourth positions, so records that compare equal give equal hashes.
        return ObjectUtils.hash(this.source, null, this.enabled, null, this.primary, this.primaryValues, this.secondary);
    }
}
