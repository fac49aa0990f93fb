package app.events;

import java.util.Collection;
import java.util.Set;

/** A map from keys to several values each. */
public interface Multimap {

  /** Adds {@code value} under {@code key}; returns true. */
  boolean record(Object key, Object value);

  Set keySet();

  Collection get(Object key);
}
