/*
 * Base for immutable maps whose subclasses supply the entry, key and value views; each view is
 * made on first request and kept in a transient field, and of builds a one-entry map.
 */
package app.metrics.encoders;

import app.logging.ImmutableMapBase;
import java.util.Set;

/** An immutable map (no null keys or values); its entry, key and value views are built once. */
public abstract class FrozenMap extends ImmutableMapBase {
  private transient FrozenSet entrySet;
  private transient FrozenSet keySet;
  private transient ImmutableCollection values;

  public static FrozenMap of(Object key, Object value) {
    // The array alternates key and value, and 1 is the number of entries.
    return SingleEntryMap.create(1, new Object[] {key, value}, null);
  }

  public abstract FrozenSet createEntrySet();

  public abstract FrozenSet createKeySet();

  public abstract ImmutableCollection createValues();

  @Override
  public boolean containsKey(Object key) {
    // Relies on the rule that values are never null; otherwise a key mapped to null would read as
    // absent.
    return get(key) != null;
  }

  @Override
  public Set entrySet() {
    FrozenSet set = entrySet;
    // The view is made on the first call and the same one is returned from then on.
    return set == null ? (entrySet = createEntrySet()) : set;
  }

  @Override
  public Set keySet() {
    FrozenSet set = keySet;
    return set == null ? (keySet = createKeySet()) : set;
  }

  @Override
  public ImmutableCollection values() {
    ImmutableCollection collection = values;
    return collection == null ? (values = createValues()) : collection;
  }
}
