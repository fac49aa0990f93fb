/*
 * Immutable result holding a SettingsRecord, an Integer status and a TimingStats count. All three
 * are taken from a SettingsResultBuilder through its static accessors during construction and are
 * returned unchanged by the getters.
 */
package app.events;

public final class SettingsResult {
    public final SettingsRecord settings;

    public final Integer status;

    public final TimingStats count;

    public SettingsResult(SettingsResultBuilder settingsResultBuilder, ResultOptions resultOptions) {
        this.settings = SettingsResultBuilder.settingsOf(settingsResultBuilder);
        this.status = SettingsResultBuilder.statusOf(settingsResultBuilder);
        this.count = SettingsResultBuilder.countOf(settingsResultBuilder);
    }

    public final SettingsRecord getSettings() {
        return this.settings;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final TimingStats getCount() {
        return this.count;
    }
}
