/*
 * Component factory that builds a DetectorFactory around the MlKitContext taken from the component
 * container.
 */
package barcode.scanner;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

import app.task.MlKitContext;

public final class DetectorFactoryRegistrar implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer container) {
    return new DetectorFactory(container.get(MlKitContext.class));
  }
}
