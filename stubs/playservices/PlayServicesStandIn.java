package playservices;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.auth.BundleResult;
import app.auth.GetServiceRequest;
import app.auth.ItemBundle;
import app.auth.ValidateAccountResponse;
import app.auth.VersionRange;
import availability.FeatureInfo;
import moduleinstall.api.ModuleAvailabilityResponse;
import moduleinstall.api.ModuleInstallStatusResponse;
import moduleinstall.internal.ModuleInstallRequestData;

/**
 * Stand-in for the Play services process (package com.google.android.gms), which these machines
 * lack. It answers at the binder boundary that the app's Play services clients bind to: the
 * service broker (IGmsServiceBroker, getService, transaction 46) bound for a start action hands
 * out that action's service, offering the features the request asks for, with the telemetry
 * configuration; the module-install service answers from the modules it holds, and installs the
 * missing ones (telling the install listener the progress); the telemetry service keeps the
 * batches it gets. A run makes it reachable by answering the app's bindService with
 * brokerFor(action).
 */
public final class PlayServicesStandIn {
    public static final String MODULE_INSTALL_ACTION =
            "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    public static final String TELEMETRY_ACTION = "com.google.android.gms.common.telemetry.service.START";
    public static final String BROKER = "com.google.android.gms.common.internal.IGmsServiceBroker";
    public static final String CALLBACKS = "com.google.android.gms.common.internal.IGmsCallbacks";
    public static final String MODULE_INSTALL = "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    public static final String MODULE_INSTALL_CALLBACKS = "com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks";
    public static final String INSTALL_LISTENER = "com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener";
    public static final String TELEMETRY = "com.google.android.gms.common.internal.service.IClientTelemetryService";

    /**
     * The telemetry configuration handed with each service: method-invocation telemetry on, with
     * consent, for every method, batched for 1 s up to 100 events, up to 100 logged calls a client.
     */
    static final ValidateAccountResponse TELEMETRY_CONFIG =
            new ValidateAccountResponse(new VersionRange(1, true, true, 1000, 100), true, true, null, 100, null);

    public final Set<String> modules = Collections.synchronizedSet(new HashSet<String>());
    public final List<ItemBundle> telemetry = Collections.synchronizedList(new ArrayList<ItemBundle>());
    public final IBinder moduleInstallService = new ModuleInstallService();
    public final IBinder telemetryService = new TelemetryService();

    /** Play services holding the given modules. */
    public PlayServicesStandIn(String... modules) {
        this.modules.addAll(Arrays.asList(modules));
    }

    /** The broker that bindService hands out for the action, or null for an action it lacks. */
    public IBinder brokerFor(String action) {
        IBinder service = MODULE_INSTALL_ACTION.equals(action) ? moduleInstallService
                : TELEMETRY_ACTION.equals(action) ? telemetryService : null;
        return service == null ? null : new Broker(service);
    }

    static void writeParcelable(Parcel data, Parcelable value) {
        data.writeInt(1);
        value.writeToParcel(data, 0);
    }

    static void call(IBinder binder, String descriptor, int code, Object... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            for (Object arg : args) {
                if (arg instanceof Integer) {
                    data.writeInt((Integer) arg);
                } else if (arg instanceof IBinder) {
                    data.writeStrongBinder((IBinder) arg);
                } else {
                    writeParcelable(data, (Parcelable) arg);
                }
            }
            binder.transact(code, data, reply, 0);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** getService: answers onPostInitComplete (code 3) with the service and the features asked for. */
    final class Broker extends Binder {
        final IBinder service;

        Broker(IBinder service) {
            this.service = service;
            attachInterface(null, BROKER);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 46) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(BROKER);
            IBinder callbacks = data.readStrongBinder();
            GetServiceRequest request = data.readInt() != 0 ? GetServiceRequest.CREATOR.createFromParcel(data) : null;
            FeatureInfo[] offered = request == null || request.optionalFeatures == null
                    ? new FeatureInfo[0] : request.optionalFeatures;
            call(callbacks, CALLBACKS, 3, 0, service, new BundleResult(new Bundle(), offered, 0, TELEMETRY_CONFIG));
            reply.writeNoException();
            return true;
        }
    }

    /** Transaction 1 checks the requested modules, 2 installs the missing ones. */
    final class ModuleInstallService extends Binder {
        ModuleInstallService() {
            attachInterface(null, MODULE_INSTALL);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1 && code != 2) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(MODULE_INSTALL);
            IBinder callbacks = data.readStrongBinder();
            ModuleInstallRequestData request = data.readInt() != 0
                    ? (ModuleInstallRequestData) ModuleInstallRequestData.CREATOR.createFromParcel(data) : null;
            List<String> missing = new ArrayList<>();
            for (Object feature : request.getApis()) {
                String name = ((FeatureInfo) feature).getName();
                if (!modules.contains(name)) {
                    missing.add(name);
                }
            }
            if (code == 1) {
                call(callbacks, MODULE_INSTALL_CALLBACKS, 1, new Status(0),
                        new ModuleAvailabilityResponse(missing.isEmpty(), missing.isEmpty() ? 0 : 1));
            } else {
                IBinder listener = data.readStrongBinder();
                for (String module : missing) {
                    if (listener != null) {
                        call(listener, INSTALL_LISTENER, 1, new ModuleInstallStatusResponse(2, false));
                    }
                    modules.add(module);
                    if (listener != null) {
                        call(listener, INSTALL_LISTENER, 1, new ModuleInstallStatusResponse(4, true));
                    }
                }
                call(callbacks, MODULE_INSTALL_CALLBACKS, 2, new Status(0),
                        new ModuleInstallStatusResponse(0, missing.isEmpty()));
            }
            reply.writeNoException();
            return true;
        }
    }

    /** Transaction 1 takes a telemetry batch. */
    final class TelemetryService extends Binder {
        TelemetryService() {
            attachInterface(null, TELEMETRY);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(TELEMETRY);
            if (data.readInt() != 0) {
                telemetry.add(ItemBundle.CREATOR.createFromParcel(data));
            }
            reply.writeNoException();
            return true;
        }
    }
}
