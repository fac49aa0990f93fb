/*
 * Declares two components for the component framework: a DetectorFactory built by
 * DetectorFactoryRegistrar from the MlKitContext, and a ScannerComponent built by ScannerFactory
 * from that DetectorFactory, the executor resolver and the MlKitContext. Because the scanner lists
 * the factory as a required dependency, the framework supplies a built DetectorFactory before it
 * creates the scanner.
 */
package barcode.scanner;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Arrays;
import java.util.List;

import app.task.ComponentExecutorResolver;
import app.task.MlKitContext;

/** Registers the barcode components: the detector factory and the scanner component. */
public class BarcodeRegistrar implements ComponentRegistrar {
  @Override
  public List<Component<?>> getComponents() {
    return Arrays.asList(
        Component.builder(DetectorFactory.class)
            .add(Dependency.required(MlKitContext.class))
            .factory(new DetectorFactoryRegistrar())
            .build(),
        Component.builder(ScannerComponent.class)
            .add(Dependency.required(DetectorFactory.class))
            .add(Dependency.required(ComponentExecutorResolver.class))
            .add(Dependency.required(MlKitContext.class))
            .factory(new ScannerFactory())
            .build());
  }
}
