/*
 * Hosts the GL map view, a solid color view, a set of map widget views and one info window view,
 * and places them over the map. Setters forward to a widget field when it exists; otherwise they
 * post themselves and their arguments to eventHandler. clearOverlays builds the widgets once and
 * replays the queued calls. onLayout sends each child with MapLayoutParams to layoutChild and
 * every other child to layoutFixedChild, and both end in layoutWithGravity. For the info window,
 * showInfoWindow selects an overlay and marks it dirty, redrawInfoWindow builds and positions the
 * view through getInfoWindowView and placeInfoWindow, and hideInfoWindow removes it on the main
 * handler.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.ae.gmap.GLMapState;
import com.autonavi.base.ae.gmap.listener.AMapWidgetListener;
import com.autonavi.base.amap.api.mapcore.BaseOverlayImp;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.api.mapcore.IGLSurfaceView;
import com.autonavi.base.amap.mapcore.FPoint;
import com.autonavi.base.amap.mapcore.MapConfig;

/**
 * 维护地图的 infowindow 或其他自定义的 view
 */
public final class MapOverlayViewGroup extends ViewGroup implements MapViewDelegate {
    /**
     * The widget fields stay null until initChildViews runs. Each setter checks the one field it
     * forwards to and queues the call while that field is null.
     */
    public FloorSelectorView waterMarkView;
    public ScaleBarView logoView;
    public CompassView2 compassView;
    public LocationButtonView locationButton;
    public CompassView scaleBarView;
    public ZoomControlView zoomControlsView;
    public SolidColorView scaleView;

    /**
     * showInfoWindow(BasePointOverlay) selects an overlay only while this is non-null.
     * getInfoWindowView and redrawInfoWindow call it directly, so it must be set before a window
     * is shown.
     */
    public com.amap.api.mapcore.util.aj infoWindowAdapterManager;
    public IGlOverlayLayer overlayLayer;
    /**
     * The overlay whose info window is currently selected. When it is null, redrawInfoWindow only
     * hides a visible window, and drawOn and onInfoWindowTap do nothing.
     */
    public BasePointOverlay infoWindowOverlay;
    public IAMapDelegate mapDelegate;
    /**
     * The child currently added as the info window. placeInfoWindow swaps it, and the runnable
     * posted by hideInfoWindow removes it and sets it back to null.
     */
    public View infoWindowView;
    public Context context;
    /**
     * Decoded lazily from an asset on the first getInfoWindowView call. It is applied only to info
     * views that have no background of their own.
     */
    public Drawable infoWindowBackground = null;
    /**
     * Holds the last view built by getInfoWindowView, so redraws of the same overlay reuse it
     * instead of asking the adapter manager again.
     */
    public View cachedInfoView;
    /**
     * Set by showInfoWindow. getInfoWindowView clears it after rebuilding, so the adapter is asked
     * once per selection.
     */
    public boolean infoWindowDirty;
    /**
     * Flipped to false by clearOverlays once the widgets are built, so they are built at most
     * once.
     */
    public boolean childViewsPending = true;

    /**
     * When false, redrawInfoWindow returns before repositioning, and the window stays where it was
     * last placed.
     */
    public boolean infoWindowFollowEnabled = true;
    /**
     * Holds the last value passed to setNightMode, so initChildViews can apply it to compassView
     * when that view is created later.
     */
    public boolean infoWindowEnabled = true;

    // Holds calls made before the child views exist
    public DeferredCallQueue eventHandler;

    /**
     * Adds the GL map view at index 0 and the solid color view right after it, so both sit below
     * every widget that initChildViews adds later.
     */
    public MapOverlayViewGroup(Context context, IAMapDelegate amap, IGlOverlayLayer glOverlayLayer) {
        super(context);
        try {
            this.overlayLayer = glOverlayLayer;
            this.mapDelegate = amap;
            this.context = context;
            eventHandler = new DeferredCallQueue();
            scaleView = new SolidColorView(context);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            int i = 0;
            if (mapDelegate.getGLMapView() != null) {
                addView(mapDelegate.getGLMapView(), 0, lp);
            } else {
                // With no GL view, i + 1 becomes 0, so the solid color view takes index 0 instead
                // of 1.
                i = -1;
            }
            addView(scaleView, i + 1, lp);
            // childViewsPending starts out true, so the constructor never builds the child views.
            // They are built by clearOverlays, and until then the setters below queue their calls
            // in eventHandler.
            if (!childViewsPending) {
                initChildViews(context);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            BitmapUtils.handleThrowable(e);
        }
    }

    /**
     * Shows or hides compassView, with GONE when disabled. While compassView is null, the call and
     * its argument are queued and replayed by clearOverlays.
     */
    @Override
    public void setScaleEnabled(Boolean enabled) {
        if (compassView == null) {
            eventHandler.post(this, enabled);
            return;
        }
        compassView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Needs a value at once, so it is not queued. It returns 0 until compassView exists and
     * otherwise repaints logoView before asking compassView for the scale.
     */
    @Override
    public float getZoomScale(int length) {
        if (compassView != null) {
            invalidateLogo();
            return compassView.getScale(length);
        }
        return 0;
    }

    /**
     * Forwards to scaleBarView.invalidateAngle, and queues the call with no arguments while
     * scaleBarView is null.
     */
    @Override
    public void recycle() {
        if (scaleBarView == null) {
            eventHandler.post(this);
            return;
        }
        scaleBarView.invalidateAngle();
    }

    /**
     * Passes the value to compassView.setAlign and then repaints logoView through invalidateLogo.
     */
    @Override
    public void setAlpha(final Integer alpha) {
        if (compassView == null) {
            eventHandler.post(this, alpha);
            return;
        }
        if (compassView != null) {
            compassView.setAlign(alpha);
            invalidateLogo();
        }
    }

    /**
     * Forwards the flag to scaleBarView.setCompassVisible, or queues the call while scaleBarView
     * is null.
     */
    @Override
    public void setLogoEnabled(Boolean enabled) {
        if (scaleBarView == null) {
            eventHandler.post(this, enabled);
            return;
        }
        scaleBarView.setCompassVisible(enabled);
    }

    /**
     * Passes the value to compassView.setMarginX and repaints logoView.
     */
    @Override
    public void setLogoMargin(final Integer margin) {
        if (compassView == null) {
            eventHandler.post(this, margin);
            return;
        }
        if (compassView != null) {
            compassView.setMarginX(margin);
            invalidateLogo();
        }
    }

    /**
     * 获取view
     */
    @Override
    public View getView() {
        // The host adds this group itself as the view for the map.
        return this;
    }

    /**
     * Toggles locationButton between VISIBLE and GONE, and queues the call until the widgets
     * exist.
     */
    @Override
    public void setZoomControlsEnabled(Boolean enabled) {
        if (locationButton == null) {
            eventHandler.post(this, enabled);
            return;
        }
        if (enabled) {
            locationButton.setVisibility(View.VISIBLE);
        } else {
            locationButton.setVisibility(View.GONE);
        }
    }


    /**
     * Forwards the value to zoomControlsView.setZoomPosition once that view exists.
     */
    @Override
    public void setMapType(Integer type) {
        if (zoomControlsView == null) {
            eventHandler.post(this, type);
            return;
        }
        if (zoomControlsView != null) {
            zoomControlsView.setZoomPosition(type);
        }
    }

    /**
     * Forwards the value to zoomControlsView.updateZoomIcons once that view exists.
     */
    @Override
    public void setMaxZoom(Float maxZoom) {
        if (zoomControlsView == null) {
            eventHandler.post(this, maxZoom);
            return;
        }
        if (zoomControlsView != null) {
            zoomControlsView.updateZoomIcons(maxZoom);
        }
    }

    /**
     * Created in the constructor, so unlike the widget fields it is available before
     * clearOverlays.
     */
    @Override
    public SolidColorView getColorBar() {
        return scaleView;
    }

    /**
     * Passes the value to compassView.setMarginY, then schedules redraws of compassView and
     * logoView.
     */
    @Override
    public void setBackgroundColor(Integer backgroundColor) {
        if (compassView == null) {
            eventHandler.post(this, backgroundColor);
            return;
        }
        if (compassView != null) {
            compassView.setMarginY(backgroundColor);
            compassView.postInvalidate();
            invalidateLogo();
        }
    }

    /*
     * 画信息窗
     */
    @Override
    public void drawOn(Canvas canvas) {
        // Copies the info window's drawing cache, enabled in placeInfoWindow, onto the given
        // canvas at the view's current left and top. Nothing is drawn while no window or overlay
        // is selected, or while the cache bitmap is null.
        if (infoWindowView != null && infoWindowOverlay != null) {
            Bitmap bm = infoWindowView.getDrawingCache(true);
            if (bm != null) {
                canvas.drawBitmap(bm, infoWindowView.getLeft(), infoWindowView.getTop(), new Paint());
            }
        }
    }


    /**
     * Forwards to logoView.setScaleVisible, and queues the call while logoView is null.
     */
    @Override
    public void setTrafficEnabled(Boolean enabled) {
        if (logoView == null) {
            eventHandler.post(this, enabled);
            return;
        }
        logoView.setScaleVisible(enabled);
    }

    /**
     * Returns waterMarkView, which is null until clearOverlays builds the widgets.
     */
    @Override
    public FloorSelectorView getOverlayLayer() {
        return waterMarkView;
    }

    /**
     * Forwards to waterMarkView.setViewVisible, and queues the call while waterMarkView is null.
     */
    @Override
    public void setIndoorEnabled(Boolean enabled) {
        if (waterMarkView == null) {
            eventHandler.post(this, enabled);
            return;
        }
        waterMarkView.setViewVisible(enabled);
    }

    /**
     * Passes the flag straight to compassView.setWaterMarkEnabled.
     */
    @Override
    public void setLocationEnabled(Boolean enabled) {
        if (compassView == null) {
            eventHandler.post(this, enabled);
            return;
        }
        if (compassView != null && enabled) {
            compassView.setWaterMarkEnabled(true);
        } else if (compassView != null) {
            compassView.setWaterMarkEnabled(false);
        }
    }

    /**
     * Hands the floor listener to waterMarkView, queuing it until that view exists.
     */
    @Override
    public void setListener(FloorSelectorView.OnFloorSelectedListener floorListener) {
        if (waterMarkView == null) {
            eventHandler.post(this, floorListener);
            return;
        }
        waterMarkView.setFloorListener(floorListener);
    }

    /**
     * Acts only while the logo setting is on. With world-grid loading on, a zoom of at least 6 and
     * a target outside WorldGridChecker's area, compassView is hidden. Otherwise it is shown only
     * when the mask layer type is -1. For example, zoom 5.5 skips the grid test, and any other
     * mask type leaves visibility unchanged.
     */
    @Override
    public void moveCamera(CameraPosition cameraPosition) {
        if (compassView == null) {
            eventHandler.post(this, cameraPosition);
            return;
        }
        if (mapDelegate.getUiSettings().isLogoEnable()) {
            if (MapsInitializer.isLoadWorldGridMap()
                    && cameraPosition.zoom >= 6.0F) {
                if (!WorldGridChecker.isInside(cameraPosition.target.latitude, cameraPosition.target.longitude)) {
                    compassView.setVisibility(View.GONE);
                    return;
                }
            }
            if (mapDelegate.getMaskLayerType() == -1) {
                compassView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Forwards to zoomControlsView.setZoomVisible once that view exists.
     */
    @Override
    public void setGestureEnabled(Boolean enabled) {
        if (zoomControlsView == null) {
            eventHandler.post(this, enabled);
            return;
        }
        zoomControlsView.setZoomVisible(enabled);
    }

    /**
     * Queues both arguments together, so the replayed call keeps the pair. It then calls
     * compassView.setScale and repaints logoView.
     */
    @Override
    public void animateZoom(final Integer type, final Float to) {
        if (compassView == null) {
            eventHandler.post(this, type, to);
            return;
        }
        if (compassView != null) {
            compassView.setScale(type, to);
            invalidateLogo();
        }
    }

    /**
     * Forwards to locationButton.showSelected once that view exists.
     */
    @Override
    public void setCompassVisible(Boolean enabled) {
        if (locationButton == null) {
            eventHandler.post(this, enabled);
            return;
        }
        locationButton.showSelected(enabled);
    }

    /**
     * Tears down in order: it schedules info window removal, recycles the shared background,
     * releases each widget, removes every child including the GL and solid color views, and drops
     * the cached info view.
     */
    @Override
    public void resetCamera() {
        hideInfoWindow();
        BitmapUtils.recycleDrawable(infoWindowBackground);
        releaseViews();
        removeAllViews();
        cachedInfoView = null;
    }

    /**
     * A loadResult of 2 only switches custom icon use on or off without loading. Otherwise an
     * empty or null json returns with no change, and any other input loads the icon before
     * switching.
     */
    @Override
    public void setStyle(String json, Boolean enable, Integer loadResult) {
        if (compassView == null) {
            eventHandler.post(this, json, enable, loadResult);
            return;
        }
        if (loadResult == 2) {
            compassView.setUseCustomIcon(enable);
            return;
        }
        if (TextUtils.isEmpty(json)) {
            return;
        }
        compassView.loadIcon(json, loadResult);
        compassView.setUseCustomIcon(enable);
    }


    /**
     * The widgets must be built before dispatchAll. Otherwise each replayed setter would find its
     * field still null and queue itself again. Nothing happens while context is null or after the
     * first successful run.
     */
    @Override
    public void clearOverlays() {
        if (childViewsPending && context != null) {
            initChildViews(context);
            childViewsPending = false;
            if (eventHandler != null) {
                eventHandler.dispatchAll();
            }
        }
    }

    /**
     * Can only show waterMarkView, and only when the delegate allows the indoor switch. A false
     * argument leaves it as it is.
     */
    @Override
    public void setMyLocationVisible(Boolean enabled) {
        if (waterMarkView == null) {
            eventHandler.post(this, enabled);
            return;
        }
        if (waterMarkView != null && enabled) {
            if (mapDelegate.canShowIndoorSwitch()) {
                waterMarkView.setViewVisible(true);
            }
        }
    }

    /**
     * 获取信息窗view
     */
    public View getInfoWindowView(BasePointOverlay marker2D) {
        // Both branches follow the same steps. When dirty, the view comes from a(marker2D),
        // falling back to b(marker2D), and the result, even null, is cached. Otherwise the cached
        // view is reused. A still-null view is retried with a(marker2D) only when a() is true,
        // else null is returned. An adapter error is reported, and whatever view was reached,
        // possibly null, is returned.
        View view = null;
        if (!(marker2D instanceof Marker)) {
            try {
                if (infoWindowBackground == null) {
                    infoWindowBackground = AssetBitmapLoader.decodeDrawableFromAsset(context, "infowindow_bg.9.png");
                }
            } catch (Throwable e) {
                ErrorLogger.report(e, "MapOverlayViewGroup", "showInfoWindow decodeDrawableFromAsset");
                e.printStackTrace();
            }

            try {
                if (infoWindowDirty) {
                    view = infoWindowAdapterManager.a(marker2D);
                    if (view == null) {
                        view = infoWindowAdapterManager.b(marker2D);
                    }
                    cachedInfoView = view;
                    infoWindowDirty = false;
                } else {
                    view = cachedInfoView;
                }
                if (view == null) {
                    if (infoWindowAdapterManager.a()) {
                        view = infoWindowAdapterManager.a(marker2D);
                    } else {
                        return null;
                    }
                }

                if (view.getBackground() == null) {
                    view.setBackground(infoWindowBackground);
                }
                return view;
            } catch (Throwable e) {
                ErrorLogger.report(e, "MapOverlayViewGroup", "getInfoWindow or getInfoContents");
                e.printStackTrace();
            }
            return view;
        }

        try {
            if (infoWindowBackground == null) {
                infoWindowBackground = AssetBitmapLoader.decodeDrawableFromAsset(context, "infowindow_bg.9.png");
            }
        } catch (Throwable e) {
            ErrorLogger.report(e, "MapOverlayViewGroup", "showInfoWindow decodeDrawableFromAsset");
            e.printStackTrace();
        }

        try {
            if (infoWindowDirty) {
                view = infoWindowAdapterManager.a(marker2D);
                if (view == null) {
                    view = infoWindowAdapterManager.b(marker2D);
                }
                cachedInfoView = view;
                infoWindowDirty = false;
            } else {
                view = cachedInfoView;
            }
            if (view == null) {
                if (infoWindowAdapterManager.a()) {
                    view = infoWindowAdapterManager.a(marker2D);
                } else {
                    return null;
                }
            }

            if (view != null && view.getBackground() == null) {
                view.setBackground(infoWindowBackground);
            }
            return view;
        } catch (Throwable e) {
            ErrorLogger.report(e, "MapOverlayViewGroup", "getInfoWindow or getInfoContents");
            e.printStackTrace();
        }
        return view;
    }


    /**
     * Builds each widget and registers the map widget listener. compassView and logoView fill the
     * group. waterMarkView uses plain params, so onLayout sends it to layoutFixedChild. The zoom
     * controls, location button and scaleBarView use MapLayoutParams and are placed by
     * layoutChild.
     */
    public void initChildViews(Context context) {

        compassView = new CompassView2(context);
        // Applies a night-mode value that setNightMode may have stored before this view existed.
        compassView.setNightMode(infoWindowEnabled);
        logoView = new ScaleBarView(context, mapDelegate);
        waterMarkView = new FloorSelectorView(context);
        zoomControlsView = new ZoomControlView(context, mapDelegate);
        locationButton = new LocationButtonView(context, mapDelegate);
        scaleBarView = new CompassView(context, mapDelegate);
        ViewGroup.LayoutParams innerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(compassView, innerParams);
        addView(logoView, innerParams);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(waterMarkView, params);
        // With LEFT|BOTTOM and layoutChild's anchor at (group width - control width, group
        // height), the control ends up in the bottom-right corner. In a 1080x1920 group, a 100x200
        // control gets the bounds (980, 1720, 1080, 1920).
        MapLayoutParams layoutParams = new MapLayoutParams(new FPoint(0, 0), Gravity.LEFT | Gravity.BOTTOM);
        addView(zoomControlsView, layoutParams);


        MapLayoutParams layoutParamsLB = new MapLayoutParams(FPoint.obtain(0.0f, 0.0f), Gravity.LEFT | Gravity.BOTTOM);
        // layoutChild anchors this at (group width - button width, button height), and BOTTOM
        // subtracts the height again. A 120x120 button in a 1080-wide group therefore lands at
        // (960, 0, 1080, 120), the top-right corner.
        addView(locationButton, layoutParamsLB);


        // Placed at (0, 0), the top-left corner, and starts hidden.
        MapLayoutParams scaleParamsLT = new MapLayoutParams(FPoint.obtain(0.0f, 0.0f), Gravity.LEFT | Gravity.TOP);
        addView(scaleBarView, scaleParamsLT);
        scaleBarView.setVisibility(View.GONE);

        // Each callback returns early while its widget is null. Otherwise it posts the update to
        // that view's queue so it runs on the UI thread, and the runnable reads the field again
        // when it runs.
        AMapWidgetListener gestureListener = new AMapWidgetListener() {

            @Override
            public void invalidateCompassView() {
                if (getCompassViewOf(MapOverlayViewGroup.this) == null) {
                    return;
                }
                getCompassViewOf(MapOverlayViewGroup.this).post(new Runnable() {

                    @Override
                    public void run() {
                        getCompassViewOf(MapOverlayViewGroup.this).invalidateAngle();
                    }
                });
            }

            @Override
            public void invalidateScaleView() {
                if (getLogoView(MapOverlayViewGroup.this) == null) {
                    return;
                }
                getLogoView(MapOverlayViewGroup.this).post(new Runnable() {

                    @Override
                    public void run() {
                        getLogoView(MapOverlayViewGroup.this).updateScale();
                    }
                });
            }

            @Override
            public void invalidateZoomController(final float mapZoomer) {
                if (getZoomControlsViewOf(MapOverlayViewGroup.this) == null) {
                    return;
                }
                getZoomControlsViewOf(MapOverlayViewGroup.this).post(new Runnable() {

                    @Override
                    public void run() {
                        getZoomControlsViewOf(MapOverlayViewGroup.this).updateZoomIcons(mapZoomer);
                    }
                });
            }

            @Override
            public void setFrontViewVisibility(boolean visible) {

            }
        };

        mapDelegate.setMapWidgetListener(gestureListener);
        // If the UI settings cannot be read, the error is reported and the location button stays
        // visible.
        try {
            if (!mapDelegate.getUiSettings().isMyLocationButtonEnabled()) {
                locationButton.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            ErrorLogger.report(e, "AMapDelegateImpGLSurfaceView", "locationView gone");
            e.printStackTrace();
        }
    }

    /**
     * The static accessors below let the anonymous listener and runnables read fields at the
     * moment they run.
     */
    public static ScaleBarView getLogoView(MapOverlayViewGroup mapOverlayViewGroup) {
        return mapOverlayViewGroup.logoView;
    }

    /**
     * Returns the scaleBarView field, the one typed CompassView.
     */
    public static CompassView getCompassViewOf(MapOverlayViewGroup mapOverlayViewGroup) {
        return mapOverlayViewGroup.scaleBarView;
    }

    public static ZoomControlView getZoomControlsViewOf(MapOverlayViewGroup mapOverlayViewGroup) {
        return mapOverlayViewGroup.zoomControlsView;
    }

    public static View getInfoWindowViewOf(MapOverlayViewGroup mapOverlayViewGroup) {
        return mapOverlayViewGroup.infoWindowView;
    }

    /**
     * Called last in the hide runnable. It always returns null.
     */
    public static View clearInfoWindowView(MapOverlayViewGroup mapOverlayViewGroup) {
        mapOverlayViewGroup.infoWindowView = null;
        return null;
    }

    public static Drawable getInfoWindowBackgroundOf(MapOverlayViewGroup mapOverlayViewGroup) {
        return mapOverlayViewGroup.infoWindowBackground;
    }

    /**
     * Does nothing for a null view or for the view already shown, so an unchanged window is not
     * re-added. Otherwise it removes the old window and enables the drawing cache that drawOn
     * reads. The new view keeps its own width and height when it has layout params, else it wraps
     * content. BOTTOM|CENTER_HORIZONTAL places the window above its anchor, centered on it.
     */
    public void placeInfoWindow(View infoWindow, int dx, int dy, int offx, int offy) {
        if (infoWindow != null) {
            if (infoWindowView != null) {
                if (infoWindow == infoWindowView) {
                    return;
                }
                infoWindowView.clearFocus();
                removeView(infoWindowView);
            }
            infoWindowView = infoWindow;
            ViewGroup.LayoutParams wlp = infoWindowView.getLayoutParams();

            infoWindowView.setDrawingCacheEnabled(true);
            infoWindowView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
            int width = LayoutParams.WRAP_CONTENT;
            int height = LayoutParams.WRAP_CONTENT;
            if (wlp != null) {
                width = wlp.width;
                height = wlp.height;
            }
            MapLayoutParams p =
                    new MapLayoutParams(width, height, dx, dy, offx, offy, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            addView(infoWindowView, p);
        }
    }

    /**
     * Treats (dx, dy) as an anchor and shifts it by gravity before setting the bounds. For
     * example, a 200x100 view at (540, 800) with BOTTOM|CENTER_HORIZONTAL gets (440, 700, 640,
     * 800). Integer halving floors, so a 201-wide view shifts by 100. CENTER_VERTICAL first halves
     * dy and then subtracts half the height.
     */
    public void layoutWithGravity(View view, int width, int height, int dx, int dy, int gravity) {
        int hg = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vg = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        switch (hg) {
            case Gravity.RIGHT:
                dx -= width;
                break;
            case Gravity.CENTER_HORIZONTAL:
                dx -= width / 2;
                break;
            default:
                break;
        }
        switch (vg) {
            case Gravity.BOTTOM:
                dy -= height;
                break;
            case Gravity.CENTER:
                dy -= height / 2;
                break;
            case Gravity.CENTER_VERTICAL:
                dy /= 2;
                dy -= height / 2;
                break;
            default:
                break;
        }
        view.layout(dx, dy, dx + width, dy + height);
        // Resizing the GL surface also tells the map delegate its new size, so rendering matches
        // the view bounds.
        if (view instanceof IGLSurfaceView) {
            mapDelegate.changeSize(width, height);
        }
    }

    /**
     * Writes the width and height into size. A non-positive spec, such as WRAP_CONTENT (-2),
     * MATCH_PARENT (-1) or 0, first measures the view unconstrained. WRAP_CONTENT then takes the
     * measured size, MATCH_PARENT takes this group's measured size, and any other value is used as
     * pixels. For example, width WRAP_CONTENT and height 300 give [measured width, 300].
     */
    public void measureChild(View view, int wSpec, int hSpec, int[] size) {
        if (view instanceof ListView) {
            View parent = (View) view.getParent();
            if (parent != null) {
                size[0] = parent.getWidth();
                size[1] = parent.getHeight();
            }
        }

        if (wSpec <= 0 || hSpec <= 0) {
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        }
        if (wSpec == LayoutParams.WRAP_CONTENT) {
            size[0] = view.getMeasuredWidth();
        } else if (wSpec == LayoutParams.MATCH_PARENT) {
            size[0] = getMeasuredWidth();
        } else {
            size[0] = wSpec;
        }

        if (hSpec == LayoutParams.WRAP_CONTENT) {
            size[1] = view.getMeasuredHeight();
        } else if (hSpec == LayoutParams.MATCH_PARENT) {
            size[1] = getMeasuredHeight();
        } else {
            size[1] = hSpec;
        }
    }

    /**
     * FloorSelectorView is placed 20 px from the left with its bottom 80 px above the watermark's
     * y. With the watermark at y 1800 and a height of 300, its top is 1420 and its bottom is 1720.
     * Every other child goes at (0, 0). TOP|LEFT applies no gravity shift.
     */
    public void layoutFixedChild(View child, ViewGroup.LayoutParams params) {
        int[] measuredSize = new int[2];
        measureChild(child, params.width, params.height, measuredSize);
        if (child instanceof FloorSelectorView) {
            layoutWithGravity(child, measuredSize[0], measuredSize[1], 20,
                    mapDelegate.getWaterMarkerPositon().y - 80 - measuredSize[1], Gravity.TOP | Gravity.LEFT);
        } else {
            layoutWithGravity(child, measuredSize[0], measuredSize[1], 0, 0, Gravity.TOP | Gravity.LEFT);
        }
    }

    /**
     * The zoom controls, the location button and CompassView ignore position and use fixed anchors
     * derived from this group's size. Other children go at position plus offset. For example,
     * position (540, 900) with offsets (0, -60) and a 200x100 view under BOTTOM|CENTER_HORIZONTAL
     * gives (440, 740, 640, 840).
     */
    public void layoutChild(View child, MapLayoutParams lp) {
        int[] measuredSize = new int[2];
        measureChild(child, lp.width, lp.height, measuredSize);
        if (child instanceof ZoomControlView) {
            layoutWithGravity(child, measuredSize[0], measuredSize[1], getWidth() - measuredSize[0], getHeight(),
                    lp.gravity);
            return;
        }
        if (child instanceof LocationButtonView) {
            layoutWithGravity(child, measuredSize[0], measuredSize[1], getWidth() - measuredSize[0], measuredSize[1],
                    lp.gravity);
            return;
        }
        if (child instanceof CompassView) {
            layoutWithGravity(child, measuredSize[0], measuredSize[1], 0, 0, lp.gravity);
            return;
        }
        if (lp.position != null) {
            IPoint mapPosition = IPoint.obtain();
            MapConfig mapConfig = mapDelegate.getMapConfig();
            GLMapState mapProjection = mapDelegate.getMapProjection();
            // position is copied only when both the map config and the projection are available.
            // The float coordinates are truncated, so 540.7 becomes 540.
            if (mapConfig != null && mapProjection != null) {
                mapPosition.x = (int) lp.position.x;
                mapPosition.y = (int) lp.position.y;
            }
            mapPosition.x += lp.offsetX;
            mapPosition.y += lp.offsetY;
            layoutWithGravity(child, measuredSize[0], measuredSize[1], mapPosition.x, mapPosition.y, lp.gravity);
            // Returns the pooled point obtained above once layout is done with it.
            mapPosition.recycle();
        }
    }


    /**
     * Returns null until the widgets exist. Otherwise it gives compassView's position.
     */
    @Override
    public Point getCenterPoint() {
        if (compassView == null) {
            return null;
        }
        return compassView.getPosition();
    }


    /**
     * Returns false until compassView exists. Afterwards it reports compassView.isNightMode.
     */
    @Override
    public boolean isReady() {
        if (compassView != null) {
            return compassView.isNightMode();
        }
        return false;
    }


    /**
     * Queued with no arguments while compassView is null.
     */
    @Override
    public void refresh() {
        if (compassView == null) {
            eventHandler.post(this);
            return;
        }
        if (compassView != null) {
            compassView.refresh();
        }

    }

    /**
     * Returns compassView, which is null before clearOverlays.
     */
    @Override
    public CompassView2 getProjection() {
        return this.compassView;
    }

    /**
     * Uses postInvalidate, so it may be called off the UI thread. A hidden logoView is not
     * redrawn.
     */
    public void invalidateLogo() {
        if (logoView == null) {
            eventHandler.post(this);
            return;
        }
        if (logoView != null && logoView.getVisibility() == View.VISIBLE) {
            logoView.postInvalidate();
        }
    }

    /**
     * Checks each widget separately, so it can run before clearOverlays or after only some widgets
     * were built.
     */
    public void releaseViews() {
        if (zoomControlsView != null) {
            zoomControlsView.destroy();
        }
        if (logoView != null) {
            logoView.release();
        }
        if (compassView != null) {
            compassView.recycle();
        }
        if (locationButton != null) {
            locationButton.destroy();
        }
        if (scaleBarView != null) {
            scaleBarView.destroy();
        }
        if (waterMarkView != null) {
            waterMarkView.recycle();
        }
    }


    /**
     * View removal and drawable recycling are posted to the main handler, and the runnable
     * re-reads infoWindowView when it runs. The native shown flag and infoWindowOverlay are
     * cleared at once on the calling thread. Without a delegate or main handler, nothing changes.
     */
    @Override
    public void hideInfoWindow() {
        try {
            if (mapDelegate != null && mapDelegate.getMainHandler() != null) {
                mapDelegate.getMainHandler().post(new Runnable() {

                    @Override
                    public void run() {
                        if (getInfoWindowViewOf(MapOverlayViewGroup.this) != null) {
                            getInfoWindowViewOf(MapOverlayViewGroup.this).clearFocus();
                            removeView(getInfoWindowViewOf(MapOverlayViewGroup.this));
                            BitmapUtils.recycleDrawable(getInfoWindowViewOf(MapOverlayViewGroup.this).getBackground());
                            BitmapUtils.recycleDrawable(getInfoWindowBackgroundOf(MapOverlayViewGroup.this));
                            clearInfoWindowView(MapOverlayViewGroup.this);
                        }
                    }
                });
                if (infoWindowOverlay != null) {
                    overlayLayer.getNativeProperties(infoWindowOverlay.getId(), "setInfoWindowShown",
                            new Object[]{Boolean.FALSE});
                }
                infoWindowOverlay = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false in every case, whatever infoWindowView and infoWindowOverlay hold.
     */
    @Override
    public boolean isInfoWindowShown() {
        return false;
    }

    /**
     * Hit-tests the event's truncated x and y against the info window's current bounds. It returns
     * false while no window or overlay is selected.
     */
    @Override
    public boolean onInfoWindowTap(MotionEvent event) {
        if (infoWindowView == null || infoWindowOverlay == null) {
            return false;
        }
        Rect viewRect = new Rect(infoWindowView.getLeft(), infoWindowView.getTop(), infoWindowView.getRight(),
                infoWindowView.getBottom());
        return BitmapUtils.isPointInRect(viewRect, (int) event.getX(), (int) event.getY());
    }

    /**
     * Ignores the bounds passed in, so redrawInfoWindow can call it with zeros. compassView is
     * refreshed after every child is placed. A throw from one child skips the remaining children
     * and the refresh.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            for (int i = 0, count = getChildCount(); i < count; i++) {
                View child = getChildAt(i);
                if (child != null) {
                    if (child.getLayoutParams() instanceof MapLayoutParams) {
                        MapLayoutParams lp = (MapLayoutParams) child.getLayoutParams();
                        layoutChild(child, lp);
                    } else {
                        LayoutParams lp = child.getLayoutParams();
                        layoutFixedChild(child, lp);
                    }
                }
            }
            if (compassView != null) {
                compassView.refresh();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * While the selected overlay is in bounds, this builds or reuses its view, places it at the
     * overlay's screen position plus the native offset, lays it out at once and makes it visible.
     * If the adapter yields no view, a visible window is fully hidden. If no overlay is selected
     * or it is out of bounds, the window is only set to GONE and kept for later.
     */
    @Override
    public void redrawInfoWindow() {
        try {
            if (infoWindowOverlay != null && overlayLayer.checkInBounds(infoWindowOverlay.getId())) {
                if (!infoWindowFollowEnabled) {
                    return;
                }
                FPoint anchorPoint = FPoint.obtain();
                overlayLayer.getMarkerInfoWindowOffset(infoWindowOverlay.getId(), anchorPoint);
                int offx = (int) anchorPoint.x;
                // Truncation goes toward zero, so an offset of (3.7, -61.5) gives offx 3 and offy
                // (int)(-59.5) = -59.
                int offy = (int) (anchorPoint.y + 2);
                anchorPoint.recycle();
                View infoWindow = getInfoWindowView(infoWindowOverlay);
                if (infoWindow != null) {
                    FPoint screenPosition = FPoint.obtain();
                    overlayLayer.getOverlayScreenPos(infoWindowOverlay.getId(), screenPosition);
                    placeInfoWindow(infoWindow, (int) screenPosition.x, (int) screenPosition.y, offx, offy);
                    // placeInfoWindow returns early for an unchanged view, so the position and
                    // offsets are written into its params here. The view then follows the overlay
                    // on each redraw.
                    if (infoWindowView != null) {
                        MapLayoutParams layoutParams = (MapLayoutParams) infoWindowView.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.position = FPoint.obtain(screenPosition.x, screenPosition.y);
                            layoutParams.offsetX = offx;
                            layoutParams.offsetY = offy;
                        }
                        onLayout(false, 0, 0, 0, 0);
                        if (infoWindowAdapterManager.a()) {
                            infoWindowAdapterManager.a(infoWindowOverlay.getTitle(),
                                infoWindowOverlay.getSnippet());
                        }
                        if (infoWindowView.getVisibility() == View.GONE) {
                            infoWindowView.setVisibility(View.VISIBLE);
                        }

                    }
                    screenPosition.recycle();
                } else if (infoWindowView != null && infoWindowView.getVisibility() == View.VISIBLE) {
                    hideInfoWindow();
                }
            } else if (infoWindowView != null && infoWindowView.getVisibility() == View.VISIBLE) {
                infoWindowView.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            ErrorLogger.report(e, "MapOverlayViewGroup", "redrawInfoWindow");
            BitmapUtils.handleThrowable(e);
        }
    }

    @Override
    public void setInfoWindowAdapterManager(com.amap.api.mapcore.util.aj infoWindowAdapterManager) {
        this.infoWindowAdapterManager = infoWindowAdapterManager;
    }


    /**
     * Shows nothing when the overlay has the info window disabled, or when a() is true and the
     * overlay has neither a title nor a snippet. Switching to another overlay id hides the
     * previous window first. The selection is recorded, marked dirty and reported to the native
     * layer only when an adapter manager is set. Any throw is ignored.
     */
    @Override
    public void showInfoWindow(BasePointOverlay marker2D) {
        if (marker2D != null) {
            try {
                boolean hasInfo =
                        infoWindowAdapterManager != null && infoWindowAdapterManager.a() && marker2D.getTitle() == null && marker2D.getSnippet() == null;
                if (marker2D.isInfoWindowEnable() && !hasInfo) {
                    if (infoWindowOverlay != null && !infoWindowOverlay.getId().equals(marker2D.getId())) {
                        hideInfoWindow(); // 切换不同的窗口
                    }
                    if (infoWindowAdapterManager != null) {
                        infoWindowOverlay = marker2D;
                        infoWindowDirty = true;
                        overlayLayer.getNativeProperties(marker2D.getId(), "setInfoWindowShown",
                                new Object[]{Boolean.TRUE});
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Stores the value even before compassView exists, so initChildViews can apply it later.
     */
    @Override
    public void setNightMode(boolean isNightMode) {
        if (compassView != null) {
            compassView.setNightMode(isNightMode);
        }
        infoWindowEnabled = isNightMode;
    }

    /**
     * Flags the overlay itself as shown and marks the view dirty, but leaves infoWindowOverlay
     * unchanged.
     */
    @Override
    public void showInfoWindow(final BaseOverlayImp marker2D) {

        if (marker2D != null) {
            try {
                boolean hasInfo =
                        infoWindowAdapterManager != null && infoWindowAdapterManager.a() && marker2D.getTitle() == null && marker2D.getSnippet() == null;
                if (marker2D.isInfoWindowEnable() && !hasInfo) {
                    if (infoWindowOverlay != null && !infoWindowOverlay.getId().equals(marker2D.getId())) {
                        hideInfoWindow(); // 切换不同的窗口
                    }
                    if (infoWindowAdapterManager != null) {
                        marker2D.setInfoWindowShown(true);
                        infoWindowDirty = true;
                    }
                }
            } catch (Throwable e) {
            }
        }
    }


    /**
     * Children using these params are placed by layoutChild from position, offsets and gravity.
     * The fixed field is not read in this class.
     */
    public static final class MapLayoutParams extends LayoutParams {
        public boolean fixed = false;
        public FPoint position = new FPoint();
        public int gravity;
        public int offsetX;
        public int offsetY;

        /**
         * Copies the given point's x and y into the params' own FPoint, so the caller's point is
         * not kept. Size defaults to wrap content and both offsets to 0.
         */
        public MapLayoutParams(FPoint position, int gravity) {
            this(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, position.x, position.y, 0, 0, gravity);
        }

        public MapLayoutParams(int width, int height, float x, float y, int offsetX, int offsetY, int gravity) {
            super(width, height);
            this.position.x = x;
            this.position.y = y;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.gravity = gravity;
        }
    }

}
