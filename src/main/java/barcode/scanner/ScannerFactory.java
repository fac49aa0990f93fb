/*
 * Component factory that builds a ScannerComponent from the DetectorFactory, executor resolver and
 * MlKitContext fetched from the container, so each dependency comes from the container rather than
 * being constructed here.
 */
package barcode.scanner;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

import app.task.ComponentExecutorResolver;
import app.task.MlKitContext;

public final class ScannerFactory implements ComponentFactory {

  @Override
  public final Object create(ComponentContainer container) {
    return new ScannerComponent(
        container.get(DetectorFactory.class),
        container.get(ComponentExecutorResolver.class),
        container.get(MlKitContext.class));
  }
}
