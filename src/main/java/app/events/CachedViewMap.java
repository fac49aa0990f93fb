package app.events;

import java.util.AbstractMap;
import java.util.Set;

/** A map view whose entry set is built once, by {@link #createEntrySet}. */
public abstract class CachedViewMap extends AbstractMap {
  private transient Set entrySet;

  public abstract Set createEntrySet();

  @Override
  public Set entrySet() {
    Set set = entrySet;
    return set == null ? (entrySet = createEntrySet()) : set;
  }
}
