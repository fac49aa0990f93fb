/*
 * Collects a settings record, a status and timing figures through chained setters, then hands
 * itself to SettingsResult, which reads them back through the static accessors.
 */
package app.events;

/** Builds a {@link SettingsResult}: the settings, the sample count and the latency figures. */
public final class SettingsResultBuilder {
  public SettingsRecord settings;
  public Integer status;
  public TimingStats count;

  /**
   * These static readers give SettingsResult the builder's fields; each one is null until its
   * setter has run.
   */
  public static SettingsRecord settingsOf(SettingsResultBuilder builder) {
    return builder.settings;
  }

  public static Integer statusOf(SettingsResultBuilder builder) {
    return builder.status;
  }

  public static TimingStats countOf(SettingsResultBuilder builder) {
    return builder.count;
  }

  public final SettingsResultBuilder setSettings(SettingsRecord settings) {
    this.settings = settings;
    return this;
  }

  /**
   * Stores the value as status, which statusOf reads.
   */
  public final SettingsResultBuilder setMode(int status) {
    this.status = status;
    return this;
  }

  public final SettingsResultBuilder setTiming(TimingStats count) {
    this.count = count;
    return this;
  }

  public final SettingsResult build() {
    // Fields that were never set reach SettingsResult as null.
    return new SettingsResult(this, null);
  }
}
