package app.task;

import availability.FeatureInfo;

import client.api.FeatureProvider;

/** A simple kind of {@link FeatureProvider} where all the {@link FeatureInfo}s are fixed. */
public final class DependencyListCopy implements FeatureProvider {

  public final FeatureInfo[] features;

  public DependencyListCopy(FeatureInfo[] features) {
    this.features = features;
  }

  @Override
  public final FeatureInfo[] getApiFeatures() {
    FeatureInfo[] features = EmptyArrays.FEATURES;
    // Returns the constructor's array itself, shared with callers; it is null if null was given.
    return this.features;
  }
}
