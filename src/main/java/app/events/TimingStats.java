package app.events;

/**
 * An immutable snapshot. Each Long is read from the builder once, in the constructor, and any of
 * them may be null.
 */
public final class TimingStats {

  public final Long startMs;
  public final Long endMs;
  public final Long elapsedMs;
  public final Long frameCount;
  public final Long sizeBytes;
  public final Long offsetMs;

  public TimingStats(MaskedLongBuilder metrics, AbstractRequest context) {
    // Later changes to the builder are not seen here, because every value is read once at
    // construction.
    startMs = MaskedLongBuilder.getCreatedAt(metrics);
    endMs = MaskedLongBuilder.getUpdatedAt(metrics);
    elapsedMs = MaskedLongBuilder.getExpiresAt(metrics);
    frameCount = MaskedLongBuilder.getStartedAt(metrics);
    sizeBytes = MaskedLongBuilder.getLastAccess(metrics);
    offsetMs = MaskedLongBuilder.getSizeBytes(metrics);
  }

  public final Long getElapsedMs() {
    return this.elapsedMs;
  }

  public final Long getFrameCount() {
    return this.frameCount;
  }

  public final Long getStartMs() {
    return this.startMs;
  }

  public final Long getSizeBytes() {
    return this.sizeBytes;
  }

  public final Long getOffsetMs() {
    return this.offsetMs;
  }

  public final Long getEndMs() {
    return this.endMs;
  }
}
