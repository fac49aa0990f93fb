package base;

import availability.FeatureInfo;

/** The Play services features that this library's clients ask for. */
public abstract class Features {
    public static final FeatureInfo FEATURE = new FeatureInfo("moduleinstall", 7L);
    public static final FeatureInfo[] FEATURES = {FEATURE};
}
