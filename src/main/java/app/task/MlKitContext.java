/*
 * Process-wide singleton that builds a component runtime from discovered registrars plus three
 * built-in ones, then serves components from it. initialize or initializeWith must run once before
 * getInstance or get; a second initialization fails its precondition. Initialization and
 * getInstance hold the static lock, and get refuses to work when this object is no longer the
 * current instance.
 */
package app.task;

import android.content.Context;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Preconditions;

import app.dispatch.TaskExecutors;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;

import app.vision.util.VisionCommonRegistrar;

import barcode.scanner.BarcodeRegistrar;

/**
 * The global ML Kit Android context used by the ML Kit SDK. It contains the ML Kit discovered
 * components and the Android context.
 */
public class MlKitContext {
    public static final Object lock = new Object();
    public static MlKitContext instance;
    public ComponentRuntime componentRuntime;

    public static Context getApplicationContext(final Context context) {
        // Falls back to the given context when it has no application context.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            return applicationContext;
        }
        return context;
    }

    public static MlKitContext initialize(Context context) {
        MlKitContext from;
        synchronized (lock) {
            // Passes the main-thread executor to the runtime builder; Java monitors are reentrant,
            // so the nested synchronized block in initializeWith does not deadlock.
            from = initializeWith(context, TaskExecutors.mainThreadExecutor);
        }
        return from;
    }

    public static MlKitContext initializeWith(Context context, Executor executor) {
        MlKitContext ml;
        synchronized (lock) {
            Preconditions.checkArgument(instance == null, "MlKitContext is already initialized");
            instance = new MlKitContext();
            Context application = getApplicationContext(context);
            List<ComponentRegistrar> list = ComponentDiscovery.forContext(application, MlKitComponentDiscoveryService.class).discover();
            // The tree's own registrars are added explicitly: the manifest names none of them.
            list.addAll(Arrays.asList(new CommonComponentRegistrar(), new VisionCommonRegistrar(), new BarcodeRegistrar()));
            ComponentRuntime.Builder builder = ComponentRuntime.builder(executor);
            for (ComponentRegistrar registrar : list) {
                builder.addComponentRegistrar(registrar);
            }
            // Registers the application context and this object as components, so other components
            // can resolve them by class.
            instance.componentRuntime = builder
                    .addComponent(Component.of(application, Context.class)).addComponent(Component.of(instance, MlKitContext.class)).build();
            // Eager components are created here, while the lock is still held.
            instance.componentRuntime.initializeEagerComponents(true);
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
        // The check fails when this object is no longer the current instance, which stops lookups
        // through it.
        Preconditions.checkArgument(instance == this, "MlKitContext has been deleted");
        Preconditions.checkNotNull(componentRuntime);
        return componentRuntime.get(type);
    }
}
