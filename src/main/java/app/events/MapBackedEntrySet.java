package app.events;

import java.util.AbstractSet;
import java.util.Map;

/** The entry set of a map, reading its size from the map and clearing through it. */
public abstract class MapBackedEntrySet extends AbstractSet {

  public abstract Map getMap();

  @Override
  public int size() {
    return getMap().size();
  }

  @Override
  public void clear() {
    getMap().clear();
  }
}
