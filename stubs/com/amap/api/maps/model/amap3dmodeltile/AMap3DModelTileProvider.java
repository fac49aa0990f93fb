package com.amap.api.maps.model.amap3dmodeltile;

/**
 * Stand-in for the newer map SDK's 3D-model tile provider (served only in navi-3dmap, which can't
 * sit beside 3dmap 8.0.0): the URL template of the model tiles.
 */
public class AMap3DModelTileProvider {
    public String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
