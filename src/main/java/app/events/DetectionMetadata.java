/*
 * Immutable snapshot of eleven values read from a RequestBuilder through its static accessors,
 * exposed both as public final fields and as matching getters. Nothing is computed; each getter
 * returns its field as stored.
 */
package app.events;

import app.metrics.encoders.ImmutableList;

public final class DetectionMetadata {
  public final String name;
  public final String version;
  public final String language;
  public final String source;
  public final ImmutableList type;
  public final String description;
  public final Boolean enabled;
  public final Boolean cached;
  public final Boolean verified;
  public final Integer minSdk;
  public final Integer maxSdk;

  /**
   * Each field takes the accessor on its own line, so field and accessor names differ: name comes
   * from getUserId, minSdk from getMaxRetries and maxSdk from getTimeoutSeconds. The token
   * argument is not read.
   */
  public DetectionMetadata(RequestBuilder rb, AbstractToken token) {
    name = RequestBuilder.getUserId(rb);
    version = RequestBuilder.getDeviceModel(rb);
    language = RequestBuilder.getAppVersion(rb);
    source = RequestBuilder.getLocale(rb);
    type = RequestBuilder.getClientInfo(rb);
    description = RequestBuilder.getSessionToken(rb);
    enabled = RequestBuilder.getVerbose(rb);
    cached = RequestBuilder.getTrackingEnabled(rb);
    verified = RequestBuilder.getCacheEnabled(rb);
    minSdk = RequestBuilder.getMaxRetries(rb);
    maxSdk = RequestBuilder.getTimeoutSeconds(rb);
  }

  public final String getDescription() { return this.description; }

  public final ImmutableList getType() { return this.type; }

  public final Boolean getEnabled() { return this.enabled; }

  public final Boolean getVerified() { return this.verified; }

  public final Boolean getCached() { return this.cached; }

  public final Integer getMaxSdk() { return this.maxSdk; }

  public final Integer getMinSdk() { return this.minSdk; }

  public final String getName() { return this.name; }

  public final String getVersion() { return this.version; }

  public final String getLanguage() { return this.language; }

  public final String getSource() { return this.source; }
}
