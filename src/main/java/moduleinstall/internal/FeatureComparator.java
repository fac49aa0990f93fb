package moduleinstall.internal;

import java.util.Comparator;

import availability.FeatureInfo;

/** Orders features by name, then version, so equal features are requested once. */
public final class FeatureComparator implements Comparator {
    public static final FeatureComparator INSTANCE = new FeatureComparator();

    @Override
    public int compare(Object first, Object second) {
        FeatureInfo a = (FeatureInfo) first;
        FeatureInfo b = (FeatureInfo) second;
        int byName = a.getName().compareTo(b.getName());
        return byName != 0 ? byName : Long.compare(a.getVersion(), b.getVersion());
    }
}
