package com.amap.api.maps.model.amap3dmodeltile;

import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

/**
 * Stand-in for the newer map SDK's 3D-model tile overlay: added to a map with its options, it
 * stays until remove(). The models are drawn by the GL engine, which is not rebuilt.
 */
public class AMap3DModelTileOverlay {
    public final IAMapDelegate map;
    public final AMap3DModelTileOverlayOptions options;
    public boolean removed;

    public AMap3DModelTileOverlay(IAMapDelegate map, AMap3DModelTileOverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
