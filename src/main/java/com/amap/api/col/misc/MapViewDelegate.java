/*
 * Contract for a map view component: it exposes its Android View, its floor selector, color bar
 * and compass views, draws on a Canvas, and takes camera, map type, zoom, layer, control, logo and
 * style settings. It extends IInfoWindowAction, so implementers also handle the info-window
 * actions declared there.
 */
package com.amap.api.col.misc;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.autonavi.base.amap.api.mapcore.infowindow.IInfoWindowAction;

public interface MapViewDelegate extends IInfoWindowAction {

    View getView();

    Point getCenterPoint();

    void resetCamera();

    FloorSelectorView getOverlayLayer();

    void clearOverlays();

    void recycle();

    SolidColorView getColorBar();

    /**
     * Returns a CompassView2, not a projection object.
     */
    CompassView2 getProjection();

    void setNightMode(boolean nightMode);

    void drawOn(Canvas canvas);

    void refresh();

    /**
     * Takes the listener type nested in FloorSelectorView, the class returned by getOverlayLayer.
     */
    void setListener(FloorSelectorView.OnFloorSelectedListener listener);

    boolean isReady();

    float getZoomScale(int drawableWidth);

    void animateZoom(Integer mapType, Float maxZoom);

    void moveCamera(CameraPosition cameraPosition);

    void setMapType(Integer mapType);

    void setBackgroundColor(Integer color);

    void setMaxZoom(Float maxZoom);

    void setIndoorEnabled(Boolean enabled);

    void setTrafficEnabled(Boolean enabled);

    void setGestureEnabled(Boolean enabled);

    void setScaleEnabled(Boolean enabled);

    void setZoomControlsEnabled(Boolean enabled);

    void setLogoMargin(Integer x);

    void setLogoEnabled(Boolean enabled);

    void setMyLocationVisible(Boolean visible);

    void setLocationEnabled(Boolean enabled);

    void setStyle(String options, Boolean fallbackProvider, Integer memorySize);

    void setAlpha(Integer alpha);

    void setCompassVisible(Boolean visible);
}
