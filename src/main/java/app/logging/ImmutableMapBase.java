package app.logging;

import java.util.AbstractMap;

/** An immutable map; its entry and key sets look values up through {@link #get}. */
public abstract class ImmutableMapBase extends AbstractMap {

  @Override
  public abstract Object get(Object key);
}
