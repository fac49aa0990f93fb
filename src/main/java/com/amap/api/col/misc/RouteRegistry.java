/*
 * Registers four request caches with the HandlerRegistry singleton: regeo and placeAround get
 * LocationCache, while placeText and geo get MemoryCache, each built from its URL path.
 */
package com.amap.api.col.misc;

public abstract class RouteRegistry {
    public static volatile boolean registered = false;

    /**
     * 注册各请求类型对应的缓存
     */
    public static synchronized void registerDefaults() {
        // The method is synchronized and sets the flag only after all four registrations, so
        // repeated calls register nothing more.
        if (!registered) {
            HandlerRegistry.getInstance().registerHandler("regeo", new LocationCache("/geocode/regeo"));
            HandlerRegistry.getInstance().registerHandler("placeAround", new LocationCache("/place/around"));
            HandlerRegistry.getInstance().registerHandler("placeText", new MemoryCache("/place/text"));
            HandlerRegistry.getInstance().registerHandler("geo", new MemoryCache("/geocode/geo"));
            registered = true;
        }
    }
}
