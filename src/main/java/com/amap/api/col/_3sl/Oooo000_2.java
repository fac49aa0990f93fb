/*
 * Camera update for a relative zoom. When run, it adds amount to the current zoom, passes the sum
 * through dl.a with the map config, and applies the result via normalChange. Merging adds amount
 * to the other message's zoom.
 */
package com.amap.api.col._3sl;

import com.amap.api.mapcore.util.dl;
import com.autonavi.amap.api.mapcore.IGLMapState;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;

public final class Oooo000_2 extends AbstractCameraUpdateMessage {

    @Override
    public final void mergeCameraUpdateDelegate(
            AbstractCameraUpdateMessage cameraUpdateFactoryDelegate) {
        cameraUpdateFactoryDelegate.zoom += amount;
    }

    @Override
    public final void runCameraUpdate(
            IGLMapState aMapZoomer) {
        zoom = aMapZoomer.getMapZoomer() + amount;
        zoom = dl.a(mapConfig, zoom);
        normalChange(aMapZoomer);
    }
}
