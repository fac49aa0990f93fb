package com.amap.api.col.misc;

import com.amap.api.maps.model.MyTrafficStyle;

/**
 * The custom-style calls of the newer GL map engine that the served 3dmap 8.0.0 engine lacks: a
 * third-party layer style, a check of custom style data and the traffic texture with its colours.
 * The map engine implements it.
 */
public interface CustomStyleEngine {
    void setCustomThirdLayerStyle(int engineId, String style);

    boolean checkCustomStyleData(int engineId, byte[] data);

    void setTrafficStyleWithTexture(int engineId, byte[] texture, MyTrafficStyle style);
}
