package api.manager;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.ConnectionResult;
import availability.GoogleApiAvailability;

import androidx.collection.ArraySet;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Lifecycle callback that tracks API keys and registers itself with the {@link ApiManager}.
 */
public final class ConnectionlessLifecycleHelper extends ResolvingLifecycleCallback {
    /**
     * Keys added through registerApiKey; duplicates are ignored by the set.
     */
    public final ArraySet apiKeys = new ArraySet();

    public final ApiManager client;

    /**
     * The Connectionless Lifecycle Helper.
     *
     * @param lifecycleFragment the fragment the helper is added to.
     * @param client the client the helper reports to.
     * @param availability the availability checker.
     */
    public ConnectionlessLifecycleHelper(LifecycleFragment lifecycleFragment,
                                         ApiManager client, GoogleApiAvailability availability) {
        super(lifecycleFragment, availability);
        this.client = client;
        // Registers under a fixed tag. registerApiKey looks this tag up first, so a fragment
        // normally holds one helper.
        lifecycleFragment.addCallback("ConnectionlessLifecycleHelper", this);
    }

    /**
     * Adds an API key to the helper of the given activity, creating the helper if needed,
     * and registers the helper with the client.
     *
     * @param activity to bind the helper to.
     * @param client to be used to make calls to the APIs.
     * @param apiKey representing the API the client will use.
     */
    public static void registerApiKey(Activity activity, ApiManager client,
                                      ApiKey apiKey) {
        LifecycleFragment fragment = activity instanceof FragmentActivity
                ? SupportLifecycleFragment.getOrCreate((FragmentActivity) activity)
                : api.manager.LifecycleFragment.getOrCreate(activity);
        ConnectionlessLifecycleHelper helper =
                (ConnectionlessLifecycleHelper) fragment.getCallbackOrNull("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);

        if (helper == null) {
            helper = new ConnectionlessLifecycleHelper(fragment, client,
                    GoogleApiAvailability.getInstance());
        }

        // Checked after the helper may already have been created and attached to the fragment.
        Preconditions.checkNotNull(apiKey, "ApiKey cannot be null");
        helper.apiKeys.add(apiKey);
        // Registers on every call, including for a helper that was already registered.
        client.registerSignIn(helper);
    }

    @Override
    public final void onResume() {
        // Resume and start both re-register, but only once at least one key exists.
        super.onResume();
        connectIfKeysPresent();
    }

    @Override
    public final void onStart() {
        super.onStart();
        connectIfKeysPresent();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Unregisters on stop; the next start registers again if keys are present.
        this.client.unregisterSignIn(this);
    }

    @Override
    public final void disconnectClient() {
        // Called when a cached failure is cleared.
        this.client.resetAllClients();
    }

    @Override
    public final void onClientFailure(ConnectionResult result, int id) {
        // Forwards the failure and client id, which is -1 when none was cached.
        this.client.reportFailure(result, id);
    }

    /**
     * Gets api keys.
     *
     * @return the api keys
     */
    public final ArraySet getApiKeys() {
        return apiKeys;
    }

    /**
     * Registers this helper with the client if any API key was added.
     */
    public final void connectIfKeysPresent() {
        if (!apiKeys.isEmpty()) this.client.registerSignIn(this);
    }
}
