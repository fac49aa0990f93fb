package app.events;

import java.util.Map;

/** Map lookups that answer null or false where the map rejects the key's type or a null key. */
public abstract class MapHelper {

  public static Object safeGet(Map map, Object key) {
    try {
      return map.get(key);
    } catch (ClassCastException | NullPointerException e) {
      return null;
    }
  }

  public static boolean containsKey(Map map, Object key) {
    try {
      return map.containsKey(key);
    } catch (ClassCastException | NullPointerException e) {
      return false;
    }
  }

  public static Object safeRemove(Map map, Object key) {
    try {
      return map.remove(key);
    } catch (ClassCastException | NullPointerException e) {
      return null;
    }
  }
}
