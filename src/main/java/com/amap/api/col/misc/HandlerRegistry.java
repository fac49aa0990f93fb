package com.amap.api.col.misc;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 多个请求类型的缓存管理器，支持按类型获取和检测
 */
public class HandlerRegistry {
    public static volatile HandlerRegistry instance = null;
    /**
     * Keys are request-type names and values are MemoryCache instances. Only registerHandler and
     * getHandler take the lock.
     */
    public HashMap handlers = new HashMap();

    /**
     * Get Instance
     */
    public static HandlerRegistry getInstance() {
        if (instance == null) {
            synchronized (HandlerRegistry.class) {
                if (instance == null) {
                    instance = new HandlerRegistry();
                }
            }
        }

        return instance;
    }

    /**
     * 对所有的缓存，遍历
     */
    public final ResultWrapper findByKey(CacheKey request) {
        if (request == null) {
            return null;
        }

        // The first non-null hit wins. HashMap order is unspecified, so if several caches hold the
        // key, which one answers is not defined.
        Iterator handlerIterable = this.handlers.values().iterator();
        ResultWrapper obj = null;
        MemoryCache handler;

        while (handlerIterable.hasNext()) {
            handler = (MemoryCache) handlerIterable.next();
            if (handler == null) {
                continue;
            }
            obj = handler.get(request);

            if (obj != null) {
                break;
            }
        }
        return obj;
    }

    /**
     * 获取指定类型缓存，一类的请求，对应一种类型的缓存
     */
    public final synchronized MemoryCache getHandler(String name) {
        return (MemoryCache) this.handlers.get(name);
    }

    /**
     * 遍历所有类型，设置缓存是否启动，存储策略
     */
    public final void updateAllConfig(HandlerConfig config) {
        if (config == null) {
            return;
        }
        Iterator iterator = this.handlers.values().iterator();
        while (iterator.hasNext()) {
            MemoryCache cache = (MemoryCache) iterator.next();
            if (cache == null) {
                continue;
            }
            cache.applyConfig(config);
        }
    }

    /**
     * 对指定类型的缓存设置是否启动，存储策略
     */
    public final void updateConfig(String name, HandlerConfig config) {
        if ((name == null) || (config == null)) {
            return;
        }
        MemoryCache checker = (MemoryCache) this.handlers.get(name);
        if (checker == null) {
            return;
        }
        checker.applyConfig(config);
    }

    /**
     * 对所有类型，设置缓存数据
     */
    public final void dispatchEvent(CacheKey request, Object result) {
        // Every registered cache is offered the result, not just the one for the request type.
        Iterator iterator = this.handlers.values().iterator();
        while (iterator.hasNext()) {
            MemoryCache memory = (MemoryCache) iterator.next();
            if (memory == null) {
                continue;
            }
            memory.put(request, result);
        }
    }

    /**
     * 注册请求类型对应的缓存
     */
    public final synchronized void registerHandler(String urlKey, MemoryCache cache) {
        this.handlers.put(urlKey, cache);
    }

    /**
     * 遍历所有类型的缓存，查找存储key
     */
    public final boolean canHandle(CacheKey request) {
        boolean flag = false;

        if (request == null) {
            return false;
        }
        // True as soon as any cache contains the key.
        Iterator iterator = this.handlers.values().iterator();
        MemoryCache cache;
        while (iterator.hasNext()) {
            cache = (MemoryCache) iterator.next();
            if (cache == null) {
                continue;
            }
            if (cache.matchesTag(request)) {
                flag = true;
                break;
            }
        }

        return flag;
    }

    /**
     * 缓存的策略，例如：是否启动，过期时间，内存缓存大小，占用内存比例
     */
    public static final class HandlerConfig {
        public boolean enabled = true;
        /**
         * One day, 86400 seconds.
         */
        public long expireSeconds = (24 * 60 * 60);
        public int maxCount = 10;
        public double ratio = 0.0D;

        public final void setRatio(double ratio) {
            this.ratio = ratio;
        }

        public final void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public final void setExpireSeconds(long expireSeconds) {
            this.expireSeconds = expireSeconds;
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public final long getExpireSeconds() {
            return this.expireSeconds;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final int getMaxCount() {
            return this.maxCount;
        }

        public final double getRatio() {
            return this.ratio;
        }
    }

    /**
     * 缓存Key，由请求类型名称和请求对象组成
     */
    public static final class CacheKey {
        public String name;
        public Object key;

        /**
         * 名称相等且请求对象为同一对象时相同
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && CacheKey.class == object.getClass()) {
                CacheKey other = (CacheKey) object;
                if (this.name == null) {
                    if (other.name != null) {
                        return false;
                    }
                    // Keys compare by identity, so two equal but distinct request objects are
                    // different keys.
                    return this.key == other.key;
                } else if (this.name.equals(other.name) && this.key == other.key) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        /**
         * 计算缓存Key的哈希值
         */
        @Override
        public final int hashCode() {
            int nameHash;
            if (this.name == null) {
                nameHash = 0;
            } else {
                nameHash = this.name.hashCode();
            }

            // With name and key both null this gives (0 + 31) * 31 = 961.
            return (nameHash + 31) * 31 + (this.key == null ? 0 : this.key.hashCode());
        }
    }

    /**
     * 从缓存中获取的结果
     */
    public static final class ResultWrapper {
        public Object value;
        public boolean found;

        public ResultWrapper(Object value, boolean found) {
            this.value = value;
            this.found = found;
        }
    }
}
