/*
 * Abstract operation that carries the features it needs, an auto-resolve flag and a minimum
 * version, and runs against a client into a TaskCompletionSource. Instances come from the nested
 * Builder: its setters fill the fields, and build wraps them, together with the callback, in a
 * BoundCallbackTask. ApiManager.enqueueRequest reads getMinVersion to decide whether to attach a
 * completion listener.
 */
package api.manager;

import com.google.android.gms.common.internal.Preconditions;
import app.dispatch.TaskCompletionSource;
import availability.FeatureInfo;
import client.api.Api;
import android.os.RemoteException;

public abstract class FeatureOperation {

    public final FeatureInfo features[];
    public final boolean autoResolve;
    public final int minVersion;
    public FeatureOperation(FeatureInfo afeatureinfo[], boolean flag, int i) {
        features = afeatureinfo;
        // Auto-resolve is forced off when no features are given. For example, null features with
        // flag true gives false.
        autoResolve = afeatureinfo != null && flag;
        minVersion = i;
    }

    public static Builder builder()
    {
        return new Builder(null);
    }

    public boolean shouldAutoResolve()
    {
        return autoResolve;
    }

    public final int getMinVersion()
    {
        return minVersion;
    }

    public final FeatureInfo[] getFeatures()
    {
        return features;
    }

    public abstract void run(Api.AnyClient anyclient, TaskCompletionSource taskSource) throws RemoteException;

    public static class Builder
    {

        public PairConsumer callback;
        /**
         * Defaults are auto-resolve on, minimum version 0, and no features.
         */
        public boolean autoResolve = true;
        public FeatureInfo features[];
        public int minVersion = 0;
        public static PairConsumer getCallback(Builder builder)
        {
            return builder.callback;
        }

        public Builder(BuilderMarker buildermarker)
        {
        }

        public FeatureOperation build()
        {
            // A missing callback makes build throw IllegalArgumentException with this message.
            Preconditions.checkArgument(callback != null, "execute parameter required");
            return new BoundCallbackTask(this, features, autoResolve, minVersion);
        }

        public Builder setCallback(PairConsumer consumer)
        {
            callback = consumer;
            return this;
        }

        public Builder setAutoResolve(boolean flag)
        {
            autoResolve = flag;
            return this;
        }

        public Builder setFeatures(FeatureInfo... afeatureinfo)
        {
            features = afeatureinfo;
            return this;
        }

        public Builder setMinVersion(int i)
        {
            minVersion = i;
            return this;
        }
    }
}
