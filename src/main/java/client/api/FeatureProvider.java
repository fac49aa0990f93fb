/*
 * Lets an implementer report the FeatureInfo entries that its API offers.
 */
package client.api;

import availability.FeatureInfo;

public interface FeatureProvider {
    FeatureInfo[] getApiFeatures();
}
