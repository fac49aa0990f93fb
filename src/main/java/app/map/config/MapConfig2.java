/*
 * Immutable holder for four map settings. The constructor rejects null for each one. The settings
 * are exposed through public final fields and two getters, and toMap flattens them into a
 * string-keyed map for passing elsewhere.
 */
package app.map.config;

import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * 地图配置
 */
public final class MapConfig2 {

    
    
    public final MapType mapType;
    
    public final String mapName;
    
    public final String packageName;
    
    public final String urlPrefix;

    /**
     * 地图配置
     * @param mapType 地图类型
     * @param mapName 地图名称
     * @param packageName 包名
     * @param urlPrefix URL前缀
     */
    public MapConfig2(final MapType mapType, final String mapName, final String packageName, final String urlPrefix){
        // Each check throws at construction and names the offending parameter, so every field is
        // non-null afterwards.
        Intrinsics.checkNotNullParameter(mapType, "mapType"); 
        Intrinsics.checkNotNullParameter(mapName, "mapName");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(urlPrefix, "urlPrefix");
        this.mapType = mapType;
        this.mapName = mapName;
        this.packageName = packageName;
        this.urlPrefix = urlPrefix;
    }

    public MapType getMapType() {
        return mapType;
    }
    
    public String getPackageName() {
        return packageName;
    }
    
    /**
     * Keys match the field names. The map type is stored as its enum constant name rather than as
     * the enum itself, and Kotlin's mapOf keeps the four entries in this order.
     */
    public Map toMap() {
        return MapsKt.mapOf(TuplesKt.to("mapType", mapType.name()), TuplesKt.to("mapName", mapName), 
                TuplesKt.to("packageName", packageName), TuplesKt.to("urlPrefix", urlPrefix));
    }
    
}
