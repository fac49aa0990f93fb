/*
 * Mutable fluent builder for DetectorResults. It holds options, result, info and two
 * ImmutableLists. Each setter stores its argument and returns this for chaining, and fields that
 * are never set stay null. The static getters read one field from a given builder.
 */
package app.events;

import app.metrics.encoders.ImmutableList;

public final class ResultBuilder {

  public ResultKey options;
  public ResultMetadata result;
  public ScanConfig info;
  public ImmutableList primaryList;
  public ImmutableList secondaryList;

  public static ImmutableList getPrimaryList(ResultBuilder b) {
    return b.primaryList;
  }

  public static ImmutableList getSecondaryList(ResultBuilder b) {
    return b.secondaryList;
  }

  public static ResultKey getOptions(ResultBuilder b) {
    return b.options;
  }

  public static ResultMetadata getResult(ResultBuilder b) {
    return b.result;
  }

  public static ScanConfig getInfo(ResultBuilder b) {
    return b.info;
  }

  public final ResultBuilder setInfo(ScanConfig info) {
    this.info = info;
    return this;
  }

  public final ResultBuilder setSecondaryList(ImmutableList secondaryList) {
    this.secondaryList = secondaryList;
    return this;
  }

  public final ResultBuilder setPrimaryList(ImmutableList primaryList) {
    this.primaryList = primaryList;
    return this;
  }

  public final ResultBuilder setOptions(ResultKey options) {
    this.options = options;
    return this;
  }

  public final ResultBuilder setResult(ResultMetadata result) {
    this.result = result;
    return this;
  }

  public final DetectorResults build() {
    // build may be called repeatedly; each call constructs a new DetectorResults, passing this
    // builder and null.
    return new DetectorResults(this, null);
  }
}
