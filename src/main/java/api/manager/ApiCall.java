package api.manager;

import app.dispatch.TaskSource;
import availability.FeatureInfo;
import client.api.Api;

/**
 * Base for a call run against a connected client together with its task source.
 */
public abstract class ApiCall {

    public ApiCall()
    {
    }

    public abstract FeatureInfo[] getRequiredFeatures();

    public abstract boolean needsRefresh();

    public abstract void execute(Api.AnyClient anyclient, TaskSource taskSource);

    public abstract void cancel();
}
