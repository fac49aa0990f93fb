/*
 * Holds one lazily created, shared set of limits for route and search requests and checks inputs
 * against them, throwing TripException with a Chinese message when a limit is exceeded. Checks
 * return quietly on null input or when their switch is off: routeLimitEnabled gates the route
 * distance check, keywordLimitEnabled the keyword check, enabled the avoid-area check, and
 * clipLimitEnabled the two clamp methods. The setters only overwrite fields, so a new value
 * applies from the next check on the instance. The static checkPointCount depends on no field.
 */
package com.amap.api.col.misc;

import app.trip.model.TripException;

import com.amap.api.location.DPoint;

import com.amap.api.services.route.RouteSearchClient;

import java.util.List;

/**
 * 路线检索限制
 */
public class LimitConfig {
    public static volatile LimitConfig instance = null;

    public boolean enabled = true;
    public boolean keywordLimitEnabled = true;
    public boolean routeLimitEnabled = true;
    public boolean clipLimitEnabled = true;
    public boolean enabledFlag3 = true;
    public boolean enabledFlag4 = true;
    public boolean enabledFlag5 = true;
    public int maxRouteBreakDistance = 25;
    public int maxKeywordLength = 100;
    public int maxAvoidAreaCount = 100;
    public int maxPoints = 100;
    public int maxAvoidAreaPoints = 6;
    public int maxAvoidAreaSize = 100;
    public int maxRouteDistance = 5000;
    public int maxRouteTime = 1200;
    public int maxAreaSize = 100000000;
    public int maxAreaPoints = 16;

    /**
     * Get Instance
     */
    public static LimitConfig getInstance() {
        if (instance == null) {
            synchronized (LimitConfig.class) {
                if (instance == null) {
                    instance = new LimitConfig();
                }
            }
        }

        return instance;
    }

    /**
     * 检测途经点个数
     */
    public static void checkPointCount(List points) throws TripException {
        if (points == null) {
            return;
        }
        // Uses a fixed 16 rather than maxPoints or any other field, so setMaxPoints does not
        // change it; 16 points pass and 17 throw.
        int maxPointCount = 16;
        if (maxPointCount < points.size()) {
            throw new TripException("途经点个数超限");
        }
    }

    /**
     * 设置避让区域个数
     */
    public final void setMaxAvoidAreaCount(final int size) {
        this.maxAvoidAreaCount = size;
    }

    public final void setMaxRouteBreakDistance(final int size) {
        this.maxRouteBreakDistance = size;
    }

    /**
     * 检测起止点之间距离
     */
    public final void checkRouteDistance(final RouteSearchClient.RouteFromAndTo pair, final List<DPoint> points)
            throws TripException {

        // Returns early when route limits are off or either endpoint is missing; the waypoint list
        // may be null or empty.
        if (!routeLimitEnabled || pair == null || pair.getFrom() == null || pair.getTo() == null) {
            return;
        }
        double distance = 0.0;

        // With waypoints, the distance is summed leg by leg from the start through each waypoint
        // in list order to the end. Without them, it is the single start-to-end distance.
        if (points != null && points.size() != 0) {
            DPoint from = pair.getFrom();
            DPoint to = pair.getTo();

            for (DPoint point : points) {
                distance = distance + LogUtil.distance(from, point);
                from = point;
            }

            distance = distance + LogUtil.distance(from, to);
        } else {
            distance = LogUtil.distance(pair.getFrom(), pair.getTo());
        }

        // km
        distance = distance / 1000;

        // The sum was divided by 1000 just before this test, so 5,100,000 becomes 5100 and exceeds
        // the default 5000. Exactly 5000 still passes because the comparison is strict.
        if (this.maxRouteDistance < distance) {
            throw new TripException("起点终点距离过长");
        }
    }

    /**
     * 检测关键字长度
     */
    public final void checkKeywordLength(final String keyword) throws TripException {
        if (keyword == null) {
            return;
        }
        if (!keywordLimitEnabled) {
            return;
        }

        // A keyword of exactly maxKeywordLength characters (100 by default) passes; 101 throws.
        if (keyword.length() > this.maxKeywordLength) {
            throw new TripException("关键字过长");
        }
    }

    /**
     * 设置关键字最长长度
     */
    public final void setMaxKeywordLength(final int size) {
        this.maxKeywordLength = size;
    }

    /**
     * 开启或关闭避让区域检测
     */
    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 开启路线限制
     */
    public final void setRouteLimitEnabled(final boolean enabled) {
        this.routeLimitEnabled = enabled;
    }

    /**
     * 检查规避区域
     */
    public final void checkAvoidArea(final List<List> region) throws TripException {

        if (!enabled) {
            return;
        }

        if (region == null) {
            return;
        }
        final int size = region.size();
        // The area count is checked before any area is measured, so too many areas throw even if
        // each area is within limits.
        if (this.maxAvoidAreaCount < size) {
            throw new TripException("避让区域个数超限");
        }

        for (final List areaInfo : region) {
            // Each area is measured first, then its point count is compared with maxAreaPoints and
            // its size with maxAreaSize; maxAvoidAreaPoints and maxAvoidAreaSize are not read
            // here. The first failing area throws, and later areas go unchecked.
            final double area = LogUtil.area(areaInfo);
            int pointSize = areaInfo.size();
            if (this.maxAreaPoints < pointSize) {
                throw new TripException("避让区域点个数超限");
            }
            if (this.maxAreaSize < area) {
                throw new TripException("避让区域大小超限");
            }
        }
    }

    /**
     * 设置是否打开进行限制的开关
     */
    public final void setClipLimitEnabled(final boolean flag) {
        this.clipLimitEnabled = flag;
    }

    public final void setMaxPoints(final int num) {
        this.maxPoints = num;
    }

    public final void setMaxAvoidAreaPoints(final int points) {
        this.maxAvoidAreaPoints = points;
    }

    public final void setEnabledFlag3(final boolean enabled) {
        this.enabledFlag3 = enabled;
    }

    public final void setEnabledFlag4(final boolean enabled) {
        this.enabledFlag4 = enabled;
    }

    /**
     * 最大遮挡区域控制值
     */
    public final void setMaxAvoidAreaSize(final int size) {
        this.maxAvoidAreaSize = size;
    }

    /**
     * 最大路线距离控制值（公里）
     */
    public final void setMaxRouteDistance(final int distanceInKm) {
        this.maxRouteDistance = distanceInKm;
    }

    public final void setEnabledFlag5(final boolean enabled) {
        this.enabledFlag5 = enabled;
    }

    /**
     * 开启关键字长度检测
     */
    public final void setKeywordLimitEnabled(final boolean enabled) {
        this.keywordLimitEnabled = enabled;
    }

    /**
     * 限制路线间最大步长
     */
    public final int clampRouteBreakDistance(final int originSize) {
        // With clipping on, returns the smaller of originSize and maxRouteBreakDistance, so 40
        // becomes 25 with the default. With clipping off, the input comes back unchanged.
        if (!clipLimitEnabled) {
            return originSize;
        }

        if (this.maxRouteBreakDistance < originSize) {
            return this.maxRouteBreakDistance;
        }

        return originSize;
    }

    /**
     * 区域限制
     */
    public final void setMaxAreaSize(final int origin) {
        this.maxAreaSize = origin;
    }

    /**
     * 最大路线时间
     */
    public final void setMaxRouteTime(final int time) {
        this.maxRouteTime = time;
    }

    /**
     * 区域点限制个数
     */
    public final void setMaxAreaPoints(final int num) {
        this.maxAreaPoints = num;
    }

    /**
     * 遮挡区控制
     */
    public final int clampAvoidAreaSize(final int origin) {
        if (!clipLimitEnabled) {
            return origin;
        }
        // Same clamp against maxAvoidAreaSize: with the default, 150 becomes 100 and 80 stays 80.
        if (this.maxAvoidAreaSize < origin) {
            return this.maxAvoidAreaSize;
        }
        return origin;
    }
}
