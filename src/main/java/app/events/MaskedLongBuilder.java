/*
 * Collects six timing statistics in milliseconds (min, first quartile, median, average, third
 * quartile, max) through chained setters and hands itself to TimingStats in build. The static
 * getters read the fields of a given builder. The public fields can also be written directly,
 * which bypasses the masking that the setters apply.
 */
package app.events;

public final class MaskedLongBuilder
{
    public Long avgMs;
    public Long firstQuartileMs;
    public Long maxMs;
    public Long medianMs;
    public Long minMs;
    public Long thirdQuartileMs;
    
    public static Long getFirstQuartileMs(final MaskedLongBuilder builder) {
        return builder.firstQuartileMs;
    }
    
    public static Long getAvgMs(final MaskedLongBuilder builder) {
        return builder.avgMs;
    }
    
    public static Long getMaxMs(final MaskedLongBuilder builder) {
        return builder.maxMs;
    }
    
    public static Long getMedianMs(final MaskedLongBuilder builder) {
        return builder.medianMs;
    }
    
    public static Long getMinMs(final MaskedLongBuilder builder) {
        return builder.minMs;
    }
    
    public static Long getThirdQuartileMs(final MaskedLongBuilder builder) {
        return builder.thirdQuartileMs;
    }
    
    // Each setter stores the value with its sign bit cleared.
    public final MaskedLongBuilder setAvgMs(final Long avgMs) {
        // Masking with Long.MAX_VALUE keeps the value non-negative: -1 becomes Long.MAX_VALUE and
        // -5 becomes Long.MAX_VALUE - 4, while 0 through Long.MAX_VALUE pass unchanged. A null
        // argument fails on unboxing.
        this.avgMs = (avgMs & Long.MAX_VALUE);
        return this;
    }
    
    public final MaskedLongBuilder setFirstQuartileMs(final Long firstQuartileMs) {
        this.firstQuartileMs = (firstQuartileMs & Long.MAX_VALUE);
        return this;
    }
    
    public final MaskedLongBuilder setMaxMs(final Long maxMs) {
        this.maxMs = (maxMs & Long.MAX_VALUE);
        return this;
    }
    
    public final MaskedLongBuilder setMedianMs(final Long medianMs) {
        this.medianMs = (medianMs & Long.MAX_VALUE);
        return this;
    }
    
    public final MaskedLongBuilder setThirdQuartileMs(final Long thirdQuartileMs) {
        this.thirdQuartileMs = (thirdQuartileMs & Long.MAX_VALUE);
        return this;
    }
    
    public final MaskedLongBuilder setMinMs(final Long minMs) {
        this.minMs = (minMs & Long.MAX_VALUE);
        return this;
    }
    
    /**
     * Fields that were never set reach TimingStats as null.
     */
    public final TimingStats build() {
        return new TimingStats(this, null);
    }
}
