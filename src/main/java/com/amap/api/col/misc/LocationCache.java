/*
 * Keeps a memory cache whose entries with a location key are looked up by nearness rather than
 * equality. A stored key counts as a hit when its name equals the query's name and its Area
 * matches the query's key object. Keys whose key field is null fall back to the exact lookups of
 * MemoryCache. The radius comes from the handler config's ratio and is only stored and returned
 * here.
 */
package com.amap.api.col.misc;

import com.amap.api.location.DPoint;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public final class LocationCache extends MemoryCache {
	// 允许的最大半径
	public double radius = 0;

	/**
	 * A circular region; stored keys carry one of these so that nearby queries can reuse the
	 * entry.
	 */
	public static final class Area {
		public DPoint center = null;
		public double range = 0;

		public Area(double lat, double lng, double r) {
			this.center = new DPoint(lat, lng);
			this.range = r;
		}

		/**
		 * The argument's range, not this area's, decides the match: with a stored center A and a
		 * query Area centered at B with range 50, it matches when the distance from A to B, as
		 * computed by LogUtil.distance, is at most 50.
		 */
		public final boolean matches(Object o) {
			if (this == o) {
				return true;
			}

			if (null != o && Area.class == o.getClass()) {
				Area area = (Area) o;

				// Also covers both centers being null, which counts as a match.
				if (center == area.center) {
					return true;
				} else if (null != center) {
					return LogUtil.distance(center, area.center) <= area.range;
				}
			}

			return false;
		}
	}

	public LocationCache(String... tags) {
		super(tags);
	}

	@Override
	public final void applyConfig(HandlerRegistry.HandlerConfig config) {
		super.applyConfig(config);

		if (null != config) {
			radius = config.getRatio();
		}
	}

	@Override
	public final boolean containsEntry(LinkedHashMap map, HandlerRegistry.CacheKey key) {
		if (null == map || null == key) {
			return false;
		}

		// Keys without a location object use plain hash lookup in the parent class.
		if (null == key.key) {
			return super.containsEntry(map, key);
		}

		// Linear scan in insertion order; the first stored key with the same name and a matching
		// Area wins, so overlapping areas resolve to the oldest entry.
		for (HandlerRegistry.CacheKey k : (Set<HandlerRegistry.CacheKey>) map.keySet()) {
			if (null == k) {
				continue;
			}

			if (null != k.name && k.name.equals(key.name)) {
				if (k.key instanceof Area) {
					if (((Area) k.key).matches(key.key)) {
						return true;
					}
				}
			}
		}

		return false;
	}

	@Override
	public final Object getEntry(LinkedHashMap map, HandlerRegistry.CacheKey key) {
		if (null == map || null == key) {
			return null;
		}

		if (null == key.key) {
			return super.getEntry(map, key);
		}

		for (HandlerRegistry.CacheKey k : (Set<HandlerRegistry.CacheKey>) map.keySet()) {
			if (null == k) {
				continue;
			}

			if (null != k.name && k.name.equals(key.name)) {
				if (k.key instanceof Area) {
					if (((Area) k.key).matches(key.key)) {
						return map.get(k);
					}
				}
			}
		}

		return null;
	}

	@Override
	public final Object removeEntry(LinkedHashMap map, HandlerRegistry.CacheKey key) {
		if (null == map || null == key) {
			return null;
		}

		if (null == key.key) {
			return super.removeEntry(map, key);
		}

		// The matching key is found first and removed after the loop, so the map is not changed
		// while its key set is being iterated.
		HandlerRegistry.CacheKey real = null;
		Iterator iterator = map.keySet().iterator();
		while (iterator.hasNext()) {
			HandlerRegistry.CacheKey k = (HandlerRegistry.CacheKey) iterator.next();
			if (null == k) {
				continue;
			}

			if (null != k.name && k.name.equals(key.name)) {
				if (k.key instanceof Area) {
					if (((Area) k.key).matches(key.key)) {
						real = k;
						break;
					}
				}
			}
		}

		if (null != real) {
			return map.remove(real);
		}

		return null;
	}

	/**
	 * 获得允许的最大半径
	 */
	public final double getRadius() {
		return radius;
	}
}
