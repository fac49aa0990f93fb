/*
 * Sign-in call task that, when run against a ClientConnectionManager2, removes the listener holder
 * stored under its key and completes its task with false. It reports itself as not applicable,
 * declares no required features, and ignores result-callback registration.
 */
package api.manager;

import app.dispatch.TaskCompletionSource;

import availability.FeatureInfo;
import com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey;

public final class FeatureRequirement extends ApiSignInCallTask {

    public final ListenerKey key;

    public FeatureRequirement(ListenerKey listenerKey, TaskCompletionSource completionSource) {
        super(4, completionSource);
        this.key = listenerKey;
    }

    @Override
    public final boolean isApplicable(ClientConnectionManager2 api) {
        SignInTaskState state = (SignInTaskState) api.getListenerHolders().get(this.key);
        return false;
    }

    @Override
    public final FeatureInfo[] getRequiredFeatures(ClientConnectionManager2 api) {
        SignInTaskState state = (SignInTaskState) api.getListenerHolders().get(this.key);
        return null;
    }

    @Override
    public final void setResultCallback(ClientConnectionManager manager, boolean flag) {
    }

    @Override
    public final void doExecute(ClientConnectionManager2 api) {
        SignInTaskState state = (SignInTaskState) api.getListenerHolders().remove(this.key);
        // Completion happens after the removal, so anything listening on the task runs once the
        // holder is already gone from the map.
        this.completer.trySetResult(Boolean.FALSE);
    }
}
