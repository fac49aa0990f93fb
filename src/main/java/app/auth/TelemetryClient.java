/*
 * Sends a telemetry batch through the GoogleApi write path. buildRequest wraps a FeatureOperation
 * that requires CLIENT_TELEMETRY version 1 and has auto-resolve off. That operation's callback
 * writes the ItemBundle to the bound service and completes the task. The static API builds a
 * ServiceClientImpl, which binds by the telemetry start action and descriptor and wraps the binder
 * in a plain BaseRemoteProxy.
 */
package app.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import api.manager.FeatureOperation;
import api.retry.ReconnectableClient;
import app.dispatch.Task;
import app.dispatch.TaskCompletionSource;
import app.events.BaseRemoteProxy;
import availability.FeatureInfo;
import client.api.Api;
import client.api.GoogleApi;

/**
 * Sends telemetry batches (ItemBundle) to the Play services telemetry service, through the API
 * manager like any other API call. The task succeeds once the service took the batch.
 */
public final class TelemetryClient extends GoogleApi implements RequestFactory {
    /**
     * Used both as the operation's features and as the client's required features, so the two
     * checks agree.
     */
    public static final FeatureInfo[] FEATURES = {new FeatureInfo("CLIENT_TELEMETRY", 1L)};
    public static final String SERVICE = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    public static final Api API = new Api("ClientTelemetry.API", new Api.ClientBuilder() {
        @Override
        public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                OnConnectionFailedListener failed, ConnectionCallbacks callbacks) {
            return new ServiceClientImpl(context, looper, settings, failed, callbacks);
        }
    }, new Api.ClientKey());

    public TelemetryClient(Context context, ConnectionOptions options) {
        super(context, API, options, Settings.DEFAULT_SETTINGS);
    }

    /** Transaction 1 of the telemetry service: the batch as a parcelable. */
    @Override
    public Task buildRequest(ItemBundle itemBundle) {
        FeatureOperation.Builder builder = FeatureOperation.builder();
        builder.setFeatures(FEATURES);
        builder.setAutoResolve(false);
        builder.setCallback((client, completion) -> {
            // Both casts hold because the API builds only ServiceClientImpl and
            // createServiceInterface returns only a BaseRemoteProxy.
            BaseRemoteProxy service = (BaseRemoteProxy) ((ServiceClientImpl) client).getService();
            Parcel data = service.obtainRequestParcel();
            // The 1 marks a non-null parcelable ahead of the batch's own fields.
            data.writeInt(1);
            itemBundle.writeToParcel(data, 0);
            // If this transaction throws, the result is never set; otherwise the task completes
            // with null.
            service.transactVoid(1, data);
            ((TaskCompletionSource) completion).setResult(null);
        });
        return doWrite(builder.build());
    }

    /** The binding to the telemetry service. */
    public static final class ServiceClientImpl extends ScopedServiceClient implements ReconnectableClient {
        public ServiceClientImpl(Context context, Looper looper, ClientSettings settings,
                OnConnectionFailedListener failed, com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks) {
            super(context, looper, 270, settings, failed, callbacks);
        }

        @Override
        public int getMinApkVersion() {
            return 203400000;
        }

        @Override
        public String getServiceDescriptor() {
            return SERVICE;
        }

        @Override
        public String getStartServiceAction() {
            return "com.google.android.gms.common.telemetry.service.START";
        }

        @Override
        public FeatureInfo[] getRequiredFeatures() {
            return FEATURES;
        }

        @Override
        public IInterface createServiceInterface(IBinder binder) {
            // A null binder gives a null interface; any other binder is wrapped in an anonymous
            // proxy with the telemetry descriptor, without checking for a local interface.
            return binder == null ? null : new BaseRemoteProxy(binder, SERVICE) {};
        }
    }
}
