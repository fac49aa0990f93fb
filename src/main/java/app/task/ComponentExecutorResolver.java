package app.task;

import java.util.concurrent.Executor;

import com.google.firebase.inject.Provider;

/** Returns the given executor, or the provided one when none is given. */
public class ComponentExecutorResolver {
  public final Provider provider;

  public ComponentExecutorResolver(Provider provider) {
    this.provider = provider;
  }

  public Executor getExecutor(Executor executor) {
    if (executor != null) {
      return executor;
    }
    // Only a null argument falls back to the provider's value.
    return (Executor) provider.get();
  }
}
