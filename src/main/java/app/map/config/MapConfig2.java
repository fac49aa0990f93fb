package app.map.config;

import java.util.Map;

import tuples.Options;

import maps.MapUtils;

import checks.Require;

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
        // All four arguments are checked before any field is set. toMap later calls
        // mapType.name(), so mapType must be non-null.
        Require.notNull(mapType, "mapType"); 
        Require.notNull(mapName, "mapName");
        Require.notNull(packageName, "packageName");
        Require.notNull(urlPrefix, "urlPrefix");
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
     * The keys match the field names, and mapType is stored as its enum constant name rather than
     * as the enum itself.
     */
    public Map toMap() {
        return MapUtils.mapOf(Options.pair("mapType", mapType.name()), Options.pair("mapName", mapName), 
                Options.pair("packageName", packageName), Options.pair("urlPrefix", urlPrefix));
    }
    
}
