package client.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import api.manager.ApiKey;
import api.manager.ApiManager;
import api.manager.ClientConnectionManager2;
import api.manager.ExceptionConverter;
import api.manager.FeatureOperation;
import api.manager.SignInClient;

import app.auth.ClientSettings;
import app.auth.StatusResults;
import app.dispatch.Task;
import app.dispatch.TaskCompletionSource;

/**
 * One API as the app uses it: its calls go through the API manager, which connects a client for it
 * (one per ApiKey) and runs them there.
 */
public class GoogleApi {
    public final Context context;
    public final Api api;
    public final Object options;
    public final ApiKey apiKey;
    public final Settings settings;
    public final ApiManager manager;
    public final int id;

    public GoogleApi(Context context, Api api, Object options, Settings settings) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.settings = settings;
        this.apiKey = new ApiKey(api, options, null);
        this.manager = ApiManager.getInstance(this.context);
        this.id = manager.nextRequestId();
    }

    public ApiKey getApiKey() {
        return apiKey;
    }

    public int getApiVersion() {
        return id;
    }

    public ClientSettings createClientSettings() {
        return new ClientSettings(null, Collections.emptySet(), context.getClass().getName(), null);
    }

    public Api.Client createClient(Looper looper, ClientConnectionManager2 connectionManager) {
        return api.getClientBuilder().buildClient(
                context, looper, createClientSettings(), options, connectionManager, connectionManager);
    }

    public SignInClient createSignInClient(Context context, Handler handler) {
        return new SignInClient(context, handler, createClientSettings());
    }

    /** Runs the operation on the connected client; its task completes with the call's outcome. */
    public Task doWrite(FeatureOperation operation) {
        TaskCompletionSource completion = new TaskCompletionSource();
        manager.enqueueRequest(this, 1, operation, completion, settings.converter);
        return completion.getTask();
    }

    /** Where results are delivered and how a failed Status becomes an exception. */
    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings(Looper.getMainLooper(), StatusResults::fromStatus);

        public final Looper looper;
        public final ExceptionConverter converter;

        public Settings(Looper looper, ExceptionConverter converter) {
            this.looper = looper;
            this.converter = converter;
        }
    }
}
