/*
 * Fluent builder that collects eleven optional request settings for a DetectionMetadata. Each
 * setter stores one value and returns this for chaining. build hands the builder itself to the
 * DetectionMetadata constructor. The static getters expose each field of a given builder,
 * returning null for anything never set.
 */
package app.events;

import app.metrics.encoders.ImmutableList;

public final class RequestBuilder {

  /**
   * Boxed types let every field stay null until its setter runs.
   */
  public Boolean cacheEnabled;
  public ImmutableList clientInfo;
  public Boolean trackingEnabled;
  public String deviceModel;
  public Boolean verbose;
  public String userId;
  public String sessionToken;
  public Integer maxRetries;
  public Integer timeoutSeconds;
  public String appVersion;
  public String locale;

  public RequestBuilder() {}

  public final RequestBuilder setSessionToken(String track) {
    sessionToken = track;
    return this;
  }

  public final RequestBuilder setUserId(String retries) {
    userId = retries;
    return this;
  }

  public final RequestBuilder setDeviceModel(String timeout) {
    deviceModel = timeout;
    return this;
  }

  /**
   * version.getClass() throws a NullPointerException on null, so unlike the other setters this one
   * refuses null, and maxRetries is only assigned once that check passes.
   */
  public final RequestBuilder setMaxRetries(Integer version) {
    version.getClass();
    maxRetries = version;
    return this;
  }

  public final RequestBuilder setCacheEnabled(Boolean cache) {
    cacheEnabled = cache;
    return this;
  }

  public final RequestBuilder setVerbose(Boolean tracking) {
    verbose = tracking;
    return this;
  }

  public final RequestBuilder setTrackingEnabled(Boolean info) {
    trackingEnabled = info;
    return this;
  }

  public final RequestBuilder setClientInfo(ImmutableList session) {
    clientInfo = session;
    return this;
  }

  public final RequestBuilder setAppVersion(String model) {
    appVersion = model;
    return this;
  }

  public final RequestBuilder setTimeoutSeconds(Integer user) {
    timeoutSeconds = user;
    return this;
  }

  public final RequestBuilder setLocale(String client) {
    locale = client;
    return this;
  }

  /**
   * Passes this builder, not a copy of its fields, with a null second argument; calling build
   * again after more setters builds from the updated builder.
   */
  public final DetectionMetadata build() {
    return new DetectionMetadata(
      this, null);
  }

  /**
   * These static accessors take the builder as an argument and read its field directly; a null
   * builder throws a NullPointerException.
   */
  public static ImmutableList getClientInfo(RequestBuilder metadata) {
    return metadata.clientInfo;
  }

  public static Boolean getTrackingEnabled(RequestBuilder metadata) {
    return metadata.trackingEnabled;
  }

  public static Boolean getCacheEnabled(RequestBuilder metadata) {
    return metadata.cacheEnabled;
  }

  public static Boolean getVerbose(RequestBuilder metadata) {
    return metadata.verbose;
  }

  public static Integer getTimeoutSeconds(RequestBuilder metadata) {
    return metadata.timeoutSeconds;
  }

  /**
   * Null before any setMaxRetries call.
   */
  public static Integer getMaxRetries(RequestBuilder metadata) {
    return metadata.maxRetries;
  }

  public static String getUserId(RequestBuilder metadata) {
    return metadata.userId;
  }

  public static String getSessionToken(RequestBuilder metadata) {
    return metadata.sessionToken;
  }

  public static String getDeviceModel(RequestBuilder metadata) {
    return metadata.deviceModel;
  }

  public static String getAppVersion(RequestBuilder metadata) {
    return metadata.appVersion;
  }

  public static String getLocale(RequestBuilder metadata) {
    return metadata.locale;
  }
}
