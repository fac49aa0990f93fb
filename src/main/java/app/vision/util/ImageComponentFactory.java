package app.vision.util;

import com.google.mlkit.vision.common.internal.OooO00o_2;

import java.util.Set;

import o00Oo0O0.o0OOO0o_2;
import o00Oo0O0.oo000o_2;

public final class ImageComponentFactory implements o0OOO0o_2 {
  public static final ImageComponentFactory INSTANCE = new ImageComponentFactory();

  @Override
  public final Object OooO00o(oo000o_2 resolver) {
    // A new OooO00o_2 is built on every call from the set the resolver returns.
    Set components = resolver.OooO0OO(OooO00o_2.OooO00o_3.class);
    return new OooO00o_2(components);
  }
}
