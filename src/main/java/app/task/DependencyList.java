package app.task;

import availability.FeatureInfo;

import client.api.FeatureProvider;

/** A simple kind of {@link FeatureProvider} where all the {@link FeatureInfo}s are fixed. */
public final class DependencyList implements FeatureProvider {

  public final FeatureInfo[] features;

  /**
   * Constructs a new instance that always provides {@code features} as the requested list of
   * dependencies.
   */
  public DependencyList(FeatureInfo[] features) {
    this.features = features;
  }

  @Override
  public final FeatureInfo[] getApiFeatures() {
    FeatureInfo[] features = EmptyArrays.FEATURES;
    // Returns the array given at construction itself, so changes to it show up in later calls.
    return this.features;
  }
}
