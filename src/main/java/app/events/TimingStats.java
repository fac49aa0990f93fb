/*
 * Immutable holder of six Long timing values, read once from a MaskedLongBuilder at construction
 * and exposed through plain getters.
 */
package app.events;

public final class TimingStats {

  public final Long maxMs;
  public final Long minMs;
  public final Long avgMs;
  public final Long firstQuartileMs;
  public final Long medianMs;
  public final Long thirdQuartileMs;

  /**
   * Copies each value through MaskedLongBuilder's static getters. The fields are final, so later
   * changes to the builder do not reach this object.
   */
  public TimingStats(MaskedLongBuilder metrics, AbstractRequest context) {
    maxMs = MaskedLongBuilder.getMaxMs(metrics);
    minMs = MaskedLongBuilder.getMinMs(metrics);
    avgMs = MaskedLongBuilder.getAvgMs(metrics);
    firstQuartileMs = MaskedLongBuilder.getFirstQuartileMs(metrics);
    medianMs = MaskedLongBuilder.getMedianMs(metrics);
    thirdQuartileMs = MaskedLongBuilder.getThirdQuartileMs(metrics);
  }

  public final Long getAvgMs() {
    return this.avgMs;
  }

  public final Long getFirstQuartileMs() {
    return this.firstQuartileMs;
  }

  public final Long getMaxMs() {
    return this.maxMs;
  }

  public final Long getMedianMs() {
    return this.medianMs;
  }

  public final Long getThirdQuartileMs() {
    return this.thirdQuartileMs;
  }

  public final Long getMinMs() {
    return this.minMs;
  }
}
