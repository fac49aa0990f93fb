/*
 * Declares three components for the Firebase components runtime: the preferences manager, which
 * ComponentFactoryImpl builds from a Context; a shared Executor; and a resolver that reaches that
 * Executor through a provider.
 */
package app.task;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Registers the common ML Kit components: preferences, the thread pool and its resolver. */
public class CommonComponentRegistrar implements ComponentRegistrar {
  @Override
  public List<Component<?>> getComponents() {
    // Pool threads come from the default thread factory wrapped by WrappingThreadFactory. The
    // cached pool creates threads on demand and reuses idle ones.
    return Arrays.asList(
        Component.builder(ComponentImpl.class)
            .add(Dependency.required(Context.class))
            .factory(new ComponentFactoryImpl())
            .build(),
        Component.builder(Executor.class)
            .factory(c -> Executors.newCachedThreadPool(
                new WrappingThreadFactory(Executors.defaultThreadFactory())))
            .build(),
        Component.builder(ComponentExecutorResolver.class)
            .add(Dependency.requiredProvider(Executor.class))
            .factory(c -> new ComponentExecutorResolver(c.getProvider(Executor.class)))
            .build());
  }
}
