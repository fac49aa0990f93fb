/*
 * Caches request results in memory by key, with a size limit, an age limit and a list of name tags
 * that decide which requests are cached at all. get either returns a cached value or, for a new
 * key, marks it pending and returns an empty miss so that the caller runs the request and later
 * calls putAndNotify. Duplicate requests for a pending key block in get until the result is stored
 * or the pending mark is removed. The store and the pending map each have their own lock; where
 * both are held, pendingLock is taken first.
 */
package com.amap.api.col.misc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class MemoryCache {
    // 缓存配置
    public boolean enabled = true;// 默认为启用
    /**
     * In seconds; compared against elapsed milliseconds divided by 1000 in clearIfExpired.
     */
    public long maxAge = 24 * 60 * 60; // 默认一天（秒）
    public int maxSize = 10; // 默认10条

    // 上次清空缓存的时间
    public long lastCleared = 0;

    // 允许缓存的名称标记，请求名称包含其中之一时才缓存
    public ArrayList<String> tags = new ArrayList<>();

    // 保存缓存结果
    public final LinkedHashMap store = new LinkedHashMap<>();
    /**
     * The map is insertion-ordered, so its first key is the oldest entry, which evictOldest relies
     * on.
     */
    public final Object storeLock = new Object();

    // 保存正在处理中的请求
    public final LinkedHashMap pending = new LinkedHashMap<>();
    public final Object pendingLock = new Object();

    public MemoryCache(String... tags) {
        reset(tags);
    }

    /**
     * 重置缓存
     */
    public final void reset(String... tags) {
        lastCleared = System.currentTimeMillis();
        store.clear();

        this.tags.clear();
        for (String tag : tags) {
            if (null != tag) {
                this.tags.add(tag);
            }
        }
    }

    /**
     * 检查缓存容量，已满时移除最早的一条
     */
    public final void evictOldest() {
        int storeSize = store.size();
        // With maxSize 10 and 10 entries stored, one entry is dropped before the next put, keeping
        // the count at 10.
        if (storeSize > 0 && maxSize <= storeSize) {
            Iterator<HandlerRegistry.CacheKey> oldest = store.keySet().iterator();
            HandlerRegistry.CacheKey k = null;
            while (oldest.hasNext()) {
                k = oldest.next();
                if (null != k) {
                    break;
                }
            }

            // Goes through the overridable removeEntry, so subclasses apply their own key matching
            // here too.
            removeEntry(store, k);
        }
    }

    /**
     * 检查是否过期
     */
    public final void clearIfExpired() {
        long now = System.currentTimeMillis();
        // Whole seconds only: 86400999 ms elapsed gives 86400, which is not above the default
        // 86400, so nothing is cleared yet.
        if ((now - lastCleared) / 1000 > maxAge) {
            store.clear();
            lastCleared = now;
        }
    }

    /**
     * 检查标记
     */
    public final boolean matchesTag(HandlerRegistry.CacheKey key) {
        if (null != key && null != key.name) {
            for (String tag : tags) {
                // Substring match; with an empty tag list no key is ever cached or looked up.
                if (null != tag && key.name.contains(tag)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 应用配置
     */
    public void applyConfig(HandlerRegistry.HandlerConfig config) {
        if (null != config) {
            enabled = config.isEnabled();
            maxAge = config.getExpireSeconds();
            maxSize = config.getMaxCount();
        }
    }

    /**
     * 存入
     */
    public final void put(HandlerRegistry.CacheKey key, Object value) {
        synchronized (storeLock) {
            evictOldest();
            clearIfExpired();
            store.put(key, value);
        }
    }

    /**
     * 获得
     */
    public final HandlerRegistry.ResultWrapper get(HandlerRegistry.CacheKey key) {
        if (!enabled || null == key) {
            return null;
        }

        if (!matchesTag(key)) {
            return null;
        }

        // 先查看缓存
        synchronized (storeLock) {
            clearIfExpired();
            // A hit is wrapped with true so the caller knows no request is needed.
            if (containsEntry(store, key)) {
                return new HandlerRegistry.ResultWrapper(getEntry(store, key), true);
            }
        }

        // 当有多个相同请求时，只执行第一次请求，其他请求等待该结果存入缓存
        synchronized (pendingLock) {
            // Another caller already registered this key and is running the request.
            if (containsEntry(pending, key)) {
                // 等待首个请求存入结果
                while (!storeContains(key) && containsEntry(pending, key)) {
                    try {
                        // Wakes at least once per second to re-check, since putAndNotify wakes
                        // only a single waiter.
                        pendingLock.wait(1000);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag before leaving the wait.
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            } else {
                // This caller becomes the one expected to run the request and call putAndNotify.
                pending.put(key, null);
            }
        }

        synchronized (storeLock) {
            // The value may still be null, both for the first caller and for a waiter whose wait
            // ended without a stored result.
            return new HandlerRegistry.ResultWrapper(getEntry(store, key), false);
        }
    }

    /**
     * 存入结果数据并唤醒等待者
     */
    public final void putAndNotify(HandlerRegistry.CacheKey key, Object value) {
        if (!enabled || null == key) {
            return;
        }

        if (!matchesTag(key)) {
            return;
        }

        // Stored before the pending mark is cleared, so a woken waiter finds the result in the
        // store.
        put(key, value);

        synchronized (pendingLock) {
            removeEntry(pending, key);
            pendingLock.notify();
        }
    }


    public boolean containsEntry(LinkedHashMap map, HandlerRegistry.CacheKey key) {
        return null != map && null != key && map.containsKey(key);
    }

    public Object getEntry(LinkedHashMap map, HandlerRegistry.CacheKey key) {
        return null != map && null != key ? map.get(key) : null;
    }

    public Object removeEntry(LinkedHashMap map, HandlerRegistry.CacheKey key) {
        return null != map && null != key ? map.remove(key) : null;
    }

    /**
     * Called while pendingLock is held, keeping the lock order pendingLock then storeLock.
     */
    private boolean storeContains(HandlerRegistry.CacheKey key) {
        synchronized (storeLock) {
            return containsEntry(store, key);
        }
    }
}
