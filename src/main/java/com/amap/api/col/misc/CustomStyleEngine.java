package com.amap.api.col.misc;

/**
 * The custom-style calls of the newer GL map engine that the served 3dmap 8.0.0 engine lacks: a
 * third-party layer style and a check of custom style data. The map engine implements it.
 */
public interface CustomStyleEngine {
    void setCustomThirdLayerStyle(int engineId, String style);

    boolean checkCustomStyleData(int engineId, byte[] data);
}
