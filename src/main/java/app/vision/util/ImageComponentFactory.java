/*
 * Builds an OooO00o_2 from the set of every OooO00o_2.OooO00o_3 component registered in the
 * Firebase component container, through one shared, stateless factory instance.
 */
package app.vision.util;

import com.google.mlkit.vision.common.internal.OooO00o_2;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class ImageComponentFactory implements ComponentFactory {
  public static final ImageComponentFactory INSTANCE = new ImageComponentFactory();

  @Override
  public final Object create(ComponentContainer resolver) {
    Set components = resolver.setOf(OooO00o_2.OooO00o_3.class);
    return new OooO00o_2(components);
  }
}
