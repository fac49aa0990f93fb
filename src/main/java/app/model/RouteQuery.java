/*
 * Search parameters around an origin point. They are a radius, a location mode limited by its
 * setter, and sort, geo and remark strings with fixed defaults. equals compares two queries by
 * value, and hashCode stays consistent with it.
 */
package app.model;

import com.amap.api.location.DPoint;

public class RouteQuery {
    
    public float radius;
    
    public DPoint origin;
    
    public String locationMode = "autonavi";
    
    public String remark = "";
    
    public String sortMode = "distance";
    
    public String geoMode = "base";
    
    /**
     * origin and radius are stored without checks, while the mode goes through setLocationMode.
     */
    public RouteQuery(DPoint origin, float radius, String locationMode) {
        this.origin = origin;
        this.radius = radius;
        this.setLocationMode(locationMode);
    }

    public String getGeoMode() {
        return geoMode;
    }
 
    /**
     * 获取坐标类型
     * @return 坐标类型
     */
    public String getLocationMode() {
        return locationMode;
    }
    
    public String getSortMode() {
        return sortMode;
    }
    
    public String getRemark() {
        return remark;
    }
    
    public float getRadius() {
        return radius;
    }
    
    public DPoint getOrigin() {
        return origin;
    }
        
    /**
     * 设置坐标类型，只接受"autonavi"或"gps"
     */
    public void setLocationMode(final String value) {
        // Any other value is ignored without error. For example, "wgs" or null leaves the current
        // mode, which is "autonavi" for a new query.
        if(value != null){      
            if(value.equals("autonavi") || value.equals("gps")) {
                 locationMode = value;        
            }         
        }
    }
    
    /**
     * remark is not compared, so queries that differ only in remark are equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RouteQuery other = (RouteQuery) obj;
        if (locationMode == null) {
            if (other.locationMode != null)
                return false;
        } else if (!locationMode.equals(other.locationMode))
            return false;
        if (origin == null) {
            if (other.origin != null)
                return false;
        } else if (!origin.equals(other.origin))
            return false;
        // Comparing raw bits makes NaN equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        if (Float.floatToIntBits(radius) != Float.floatToIntBits(other.radius))
            return false;
        if (!sortMode.equals(other.sortMode))
            return false;
        if (geoMode == null) {
            if (other.geoMode != null)
                return false;
        } else if (!geoMode.equals(other.geoMode))
            return false;
        return true;
    }

    /**
     * Hashes only locationMode, origin and radius. These are a subset of what equals compares, so
     * equal queries always share a hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((locationMode == null) ? 0 : locationMode.hashCode());
        result = prime * result + ((origin == null) ? 0 : origin.hashCode());
        result = prime * result + Float.floatToIntBits(radius);
        return result;
    }
    
}
