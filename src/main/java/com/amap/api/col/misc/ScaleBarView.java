/*
 * Draws the map's scale bar: a distance label above a horizontal bar with end ticks, anchored at
 * the map's watermark position. updateScale() asks the map delegate for the zoom level and
 * geographic center, works out meters per pixel at that latitude, and picks a round distance for
 * the integer zoom. It then stores the bar width in pixels and the formatted label and invalidates
 * the view. onDraw() paints only from those two fields, so hiding the bar by clearing them makes
 * drawing a no-op.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

/**
 * 比例尺类。用来自定义比例尺
 */
public final class ScaleBarView extends View {
    public Paint textPaint;
    public Paint linePaint;
    public Rect textBounds;
    public String scaleText = "";
    public int scaleWidth = 0;
    public float scale = 0;
    /**
     * Round distances in meters, indexed by the truncated zoom level from 0 to 20. A zoom of 21 or
     * more indexes past the end; updateScale() then reports the error and keeps the previous width
     * and label.
     */
    public final int[] scaleLevels = new int[]{10000000, 5000000, 2000000, 1000000, 500000, 200000, 100000, 50000, 30000,
            20000, 10000, 5000, 2000, 1000, 500, 200, 100, 50, 25, 10, 5};
    public IAMapDelegate mapDelegate;
    public com.autonavi.amap.mapcore.IPoint centerPoint;

    /**
     * 比例尺构造方法
     *
     * @param context 上下文环境
     */
    public ScaleBarView(Context context, IAMapDelegate mapDelegate) {
        super(context);
        this.mapDelegate = mapDelegate;
        linePaint = new Paint();
        textBounds = new Rect();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth((float) (2 * ScreenDensity.density));
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize((float) (20 * ScreenDensity.density));
        // Pixels per dp, used for the height of the end ticks.
        scale = DensityUtils.dpToPx(context, 1);
        centerPoint = new com.autonavi.amap.mapcore.IPoint();
    }

    /**
     * 销毁
     */
    public final void release() {
        linePaint = null;
        textPaint = null;
        textBounds = null;
        scaleText = null;
        centerPoint = null;
    }

    /**
     * 设置比例尺的宽度
     *
     * @param width 宽度
     */
    public final void setScaleWidth(int width) {
        scaleWidth = width;
    }

    /**
     * 设置比例尺上显示的文字
     *
     * @param text 文字
     */
    public final void setScaleText(String text) {
        scaleText = text;
    }

    /**
     * 设置是否显示比例尺
     *
     * @param isVisible true，显示；false，隐藏
     */
    public final void setScaleVisible(boolean isVisible) {
        if (isVisible) {
            setVisibility(VISIBLE);
            updateScale();
        } else {
            setScaleText("");
            setScaleWidth(0);
            setVisibility(GONE);
        }
    }

    /**
     * 更新比例尺
     */
    public final void updateScale() {
        com.autonavi.base.amap.api.mapcore.IAMapDelegate glAmapDelegate = mapDelegate;
        try {
            if (glAmapDelegate == null) {
                return;
            }
            int engineid = glAmapDelegate.getGLMapEngine().getEngineIDWithType(1);
            float zoom = mapDelegate.getPreciseLevel(engineid);
            mapDelegate.getGeoCenter(engineid, centerPoint);
            if (centerPoint == null)
                return;
            // The center is converted at level 20 to latitude and longitude; y is the latitude in
            // degrees that feeds the cosine below.
            DPoint basePoint = VirtualEarthProjection.pixelsToLatLong(centerPoint.x, centerPoint.y, 20);
            float curMapZoomScale = mapDelegate.getMapZoomScale();
            // 当前纬度与缩放级别下每像素对应的米数
            double rate = (float) (Math.cos(basePoint.y * Math.PI / 180) * 2 * Math.PI * 6378137 / (Math.pow(2, zoom) * 256));
            // The cast truncates, so zoom 10.7 uses index 10.
            int scaleLevel = scaleLevels[(int) zoom];
            String scaleText = BitmapUtils.formatDistance(scaleLevel);
            // At the equator, zoom 10 and zoom scale 1: rate = 40075017 / (1024 * 256) ≈ 152.9 m
            // per pixel and scaleLevels[10] = 10000, so the bar is 10000 / 152.9 ≈ 65 pixels wide.
            setScaleWidth((int) (scaleLevel / (rate * curMapZoomScale)));
            setScaleText(scaleText);
            basePoint.recycle();
            invalidate();
        } catch (Throwable e) {
            ErrorLogger.report(e, "AMapDelegateImpGLSurfaceView", "changeScaleState");
            e.printStackTrace();

        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (scaleText == null || "".equals(scaleText)) {
            return;
        }
        if (scaleWidth == 0) {
            return;
        }

        // Nothing is drawn until the delegate supplies a watermark position.
        Point waterMarkerPos = mapDelegate.getWaterMarkerPositon();
        if (waterMarkerPos != null) {
            int startX = waterMarkerPos.x;
            int startY = waterMarkerPos.y;
            textPaint.getTextBounds(scaleText, 0, scaleText.length(), textBounds);
            int textBottomY = startY - textBounds.height() + 5;
            // The label is centered over the bar: with a 65-pixel bar and 41-pixel text it starts
            // 12 pixels right of startX.
            canvas.drawText(scaleText, startX + (scaleWidth - textBounds.width()) / 2, textBottomY, textPaint);
            // This works out to startY itself, because the text height and the 5-pixel offset
            // cancel, so the bar sits on the watermark's y.
            int lineY = textBottomY + (textBounds.height() - 5);
            // Each end tick runs from 2 dp above the bar to density pixels below it.
            canvas.drawLine(startX, lineY - 2 * scale, startX, lineY + ScreenDensity.density, linePaint);
            canvas.drawLine(startX, lineY, startX + scaleWidth, lineY, linePaint);
            canvas.drawLine(startX + scaleWidth, lineY - 2 * scale, startX + scaleWidth, lineY + ScreenDensity.density, linePaint);
        }
    }
}
