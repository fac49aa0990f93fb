package app.task;

import android.content.Context;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.List;
import java.util.concurrent.Executor;

import app.auth.Preconditions;

import app.dispatch.TaskExecutors;

import app.components.ComponentRuntimeBuilder;
import app.components.Dependency;
import app.components.ComponentDiscovery;

/**
 * The global ML Kit Android context used by the ML Kit SDK. It contains the ML Kit discovered
 * components and the Android context.
 */
public class MlKitContext {
    public static final Object lock = new Object();
    public static MlKitContext instance;
    public ComponentRuntimeBuilder componentRuntime;

    public static Context getApplicationContext(final Context context) {
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when it has no application context.
        if (applicationContext != null) {
            return applicationContext;
        }
        return context;
    }

    public static MlKitContext initialize(Context context) {
        MlKitContext from;
        // initializeWith takes the same lock again; Java monitors are reentrant, so this does not
        // deadlock.
        synchronized (lock) {
            from = initializeWith(context, TaskExecutors.MAIN_THREAD);
        }
        return from;
    }

    public static MlKitContext initializeWith(Context context, Executor executor) {
        MlKitContext ml;
        synchronized (lock) {
            // Initialization happens once; a second call fails this argument check.
            Preconditions.checkArgument(instance == null, "MlKitContext is already initialized");
            instance = new MlKitContext();
            Context application = getApplicationContext(context);
            List list = ComponentDiscovery.forContext(application, MlKitComponentDiscoveryService.class).discover();
            // Registers the application context and this instance so components can request both
            // from the runtime.
            instance.componentRuntime = ComponentRuntimeBuilder.fromInterface(executor)
                    .discoverComponents(list).addDependency(Dependency.of(application, Context.class)).addDependency(Dependency.of(instance, MlKitContext.class)).build();
            // Runs eager initialization while still holding lock, before the instance is returned.
            instance.componentRuntime.eagerlyInitializeComponents(true);
            ml = instance;
        }
        return ml;
    }

    public static MlKitContext getInstance() {
        synchronized (lock) {
            Preconditions.checkArgument(instance != null, "MlKitContext has not been initialized");
            return (MlKitContext) Preconditions.checkNotNull(instance);
        }
    }

    public Context getContext() {
        return (Context) get(Context.class);
    }

    public Object get(Class type) {
        // Fails for an instance that is no longer the global one.
        Preconditions.checkArgument(instance == this, "MlKitContext has been deleted");
        Preconditions.checkNotNull(componentRuntime);
        return componentRuntime.get(type);
    }
}
