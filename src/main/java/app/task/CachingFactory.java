package app.task;

import java.util.HashMap;
import java.util.Map;

/** Base class that creates per-key cached objects. */
public abstract class CachingFactory {

  /** An instance cache. */
  public final Map cache = new HashMap();

  /**
   * Returns the instance corresponding to the given {@code cacheKey}, creating it on first use.
   *
   * <p>Repeated calls for an equivalent {@code cacheKey} return the same instance.
   */
  public Object getOrCreate(Object cacheKey) {
    // Held across create so each key is created once; containsKey keeps a null result cached too.
    synchronized (cache) {
      if (!cache.containsKey(cacheKey)) {
        Object value = create(cacheKey);
        cache.put(cacheKey, value);
        return value;
      }
      return this.cache.get(cacheKey);
    }
  }

  public abstract Object create(Object cacheKey);
}
