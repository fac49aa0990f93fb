package app.task;

import android.content.Context;

import app.components.ComponentFactory;
import app.components.ComponentResolver;

public final class ComponentFactoryImpl implements ComponentFactory {
  @Override
  public final Object create(ComponentResolver resolver) {
    // Needs Context registered with the resolver, as MlKitContext does at initialization.
    return new ComponentImpl((Context) resolver.get(Context.class));
  }
}
