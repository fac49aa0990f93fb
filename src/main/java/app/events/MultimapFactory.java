package app.events;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/** Creates list multimaps backed by a HashMap of ArrayLists. */
public abstract class MultimapFactory {

  public static ListMultimapBase create() {
    return new ListMultimapBase(new HashMap()) {
      @Override
      public Collection createCollection() {
        return new ArrayList();
      }
    };
  }
}
