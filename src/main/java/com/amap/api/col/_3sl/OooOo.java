/*
 * Camera update that scrolls the map. It offsets the view centre by the stored xPixel and yPixel,
 * converts that screen point to a P20 map point through IGLMapState, and sets it as the new map
 * geo centre.
 */
package com.amap.api.col._3sl;

import android.graphics.Point;

import com.autonavi.amap.api.mapcore.IGLMapState;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;

public final class OooOo extends AbstractCameraUpdateMessage {
    /**
     * 以屏幕中心偏移 (xPixel, yPixel) 后的点作为新的地图中心
     */
    @Override
    public final void runCameraUpdate(
            IGLMapState aMapZoomer) {
        float sx = xPixel;
        float sy = yPixel;
        // Example: in a 1080 by 1920 view with xPixel 100 and yPixel -50, the target screen point
        // is (640, 910).
        float ex = width / 2.0F + sx;
        float ey = height / 2.0F + sy;
        Point startGeo = new Point();
        // The float coordinates are truncated to int before the screen-to-P20 conversion.
        OooO00o(aMapZoomer, (int)ex, (int) ey, startGeo);
        aMapZoomer.setMapGeoCenter(startGeo.x, startGeo.y);
        return;
    }

    @Override
    public final void mergeCameraUpdateDelegate(
            AbstractCameraUpdateMessage cameraUpdateFactoryDelegate) {
        // 拖动地图任务叠加后不处理
        return;
    }

    /**
     * 将屏幕点转换为 P20 坐标点
     */
    public static void OooO00o(IGLMapState aMapZoomer, int cx, int cy, Point gc) {
        aMapZoomer.screenToP20Point(cx, cy, gc);
    }
}
