/*
 * Component factory that builds a ComponentImpl from the Context it resolves out of the given
 * container.
 */
package app.task;

import android.content.Context;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

public final class ComponentFactoryImpl implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer resolver) {
    return new ComponentImpl((Context) resolver.get(Context.class));
  }
}
