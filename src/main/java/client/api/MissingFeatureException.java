/*
 * An unchecked exception naming an absent FeatureInfo; its message is "Missing " plus the
 * feature's string form, or "Missing null".
 */
package client.api;

import availability.FeatureInfo;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final FeatureInfo feature;

    public MissingFeatureException(FeatureInfo feature) {
        this.feature = feature;
    }

    @Override 
    public String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
