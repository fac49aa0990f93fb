/*
 * Holds the list of formats taken from an EncodingConfigBuilder. Equality and hash depend only on
 * that list, so two configs with equal lists are equal, and two configs with null lists are also
 * equal.
 */
package app.events;

import app.metrics.encoders.ImmutableList;
import java.util.Objects;

/** The scanner's options: the barcode formats it looks for. */
public final class ScanConfig {
  public final ImmutableList format;

  public ScanConfig(EncodingConfigBuilder builder, DetectorResultsTag tag) {
    this.format = EncodingConfigBuilder.getConfig(builder);
  }

  public final ImmutableList getFormat() {
    return format;
  }

  @Override
  public final boolean equals(Object obj) {
    return obj == this || (obj instanceof ScanConfig && Objects.equals(format, ((ScanConfig) obj).format));
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(format);
  }
}
