package barcode.scanner;

import app.components.ComponentFactory;
import app.components.ComponentResolver;

import app.task.MlKitContext;

/**
 * Builds a DetectorFactory from the container's MlKitContext.
 */
public final class DetectorFactoryRegistrar implements ComponentFactory {
  @Override
  public final Object create(ComponentResolver container) {
    return new DetectorFactory(container.get(MlKitContext.class));
  }
}
