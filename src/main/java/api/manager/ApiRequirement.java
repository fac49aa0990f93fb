/*
 * TaskResultHandler subtype that, for a given ClientConnectionManager2, reports its needed
 * features and whether it applies.
 */
package api.manager;

import availability.FeatureInfo;

public abstract class ApiRequirement extends TaskResultHandler {

    public ApiRequirement(int i)
    {
        super(i);
    }

    public abstract FeatureInfo[] getRequiredFeatures(ClientConnectionManager2 clientconnectionmanager2);

    public abstract boolean isApplicable(ClientConnectionManager2 clientconnectionmanager2);
}
