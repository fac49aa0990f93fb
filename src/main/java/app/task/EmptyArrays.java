package app.task;

import availability.FeatureInfo;

/** The feature lists that ML Kit clients report to Play services. */
public final class EmptyArrays {
  public static final FeatureInfo[] FEATURES = new FeatureInfo[0];
  public static final FeatureInfo[] EMPTY_FEATURES = new FeatureInfo[0];
  /** The barcode module of Play services, needed when the bundled engine is absent. */
  public static final FeatureInfo EMPTY_FEATURE =
      new FeatureInfo("com.google.android.gms.vision.barcode", 1L);

  private EmptyArrays() {}
}
