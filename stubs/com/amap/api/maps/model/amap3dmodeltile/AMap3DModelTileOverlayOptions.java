package com.amap.api.maps.model.amap3dmodeltile;

/**
 * Stand-in for the newer map SDK's 3D-model tile overlay options: the tile provider.
 */
public class AMap3DModelTileOverlayOptions {
    public AMap3DModelTileProvider tileProvider;

    public AMap3DModelTileOverlayOptions setTileProvider(AMap3DModelTileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }

    public AMap3DModelTileProvider getTileProvider() {
        return tileProvider;
    }
}
