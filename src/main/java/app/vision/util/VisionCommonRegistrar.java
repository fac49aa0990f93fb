/*
 * Provides OooO00o_2 to the component runtime. The set dependency collects every component
 * registered as OooO00o_3 and hands them all to ImageComponentFactory.INSTANCE, so other
 * registrars can add entries without this class naming them.
 */
package app.vision.util;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.mlkit.vision.common.internal.OooO00o_2;

import java.util.Collections;
import java.util.List;

/** Registers the vision-common component: the creator over all registered detector flavours. */
public class VisionCommonRegistrar implements ComponentRegistrar {
  @Override
  public List<Component<?>> getComponents() {
    return Collections.singletonList(
        Component.builder(OooO00o_2.class)
            .add(Dependency.setOf(OooO00o_2.OooO00o_3.class))
            .factory(ImageComponentFactory.INSTANCE)
            .build());
  }
}
