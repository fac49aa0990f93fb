/*
 * Builds a compass widget for the map. The constructor loads one needle image and scales it twice:
 * a larger copy shown while pressed, and a smaller needle centred on a canvas the size of the
 * larger one, which it puts in a child ImageView. invalidateAngle reads the map angle and camera
 * tilt from the IAMapDelegate and applies them to that image through the shared Matrix, and
 * setCompassVisible reruns it when the view is shown. Lifting a finger off the image animates the
 * camera back toward north. destroy recycles the bitmaps and drops the matrix, which
 * invalidateAngle recreates if it is called again.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps.model.CameraPosition;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

public final class CompassView extends LinearLayout {

    public Bitmap needleBitmap;

    public Bitmap largeBitmap;

    public Bitmap compassBitmap;

    public ImageView compassImage;

    public IAMapDelegate mapDelegate;

    public Matrix matrix = new Matrix();

    public CompassView(Context context, IAMapDelegate delegate) {
        super(context);
        this.mapDelegate = delegate;

        try {
            // 按下时显示的放大图
            this.needleBitmap = BitmapUtils.loadBitmap(context, "maps_dav_compass_needle_large.png");
            // largeBitmap is scaled from the freshly loaded image at 0.8 of the screen density.
            // The next step overwrites needleBitmap with a 0.7 copy, so this line must run first.
            this.largeBitmap = BitmapUtils.scaleBitmap(this.needleBitmap, ScreenDensity.density * 0.8F);

            // 正常显示的指南针
            this.needleBitmap = BitmapUtils.scaleBitmap(this.needleBitmap, ScreenDensity.density * 0.7F);
            // If either scaled bitmap is null the constructor stops here, leaving compassImage
            // null and adding no child view; invalidateAngle then returns at its null check.
            if (largeBitmap == null || needleBitmap == null) {
                return;
            }

            // Paint 2 Bitmap
            this.compassBitmap = Bitmap.createBitmap(this.largeBitmap.getWidth(), this.largeBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(this.compassBitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            // Centres the smaller needle on the canvas sized to largeBitmap. For an 80-pixel-wide
            // canvas and a 70-pixel-wide needle, left is (80 - 70) / 2 = 5, and top is found the
            // same way.
            float left = (this.largeBitmap.getWidth() - this.needleBitmap.getWidth()) / 2.0F;
            float top = (this.largeBitmap.getHeight() - this.needleBitmap.getHeight()) / 2.0F;
            canvas.drawBitmap(this.needleBitmap, left, top, paint);

            this.compassImage = new ImageView(context);
            // The MATRIX scale type is needed for setImageMatrix in invalidateAngle to take
            // effect.
            this.compassImage.setScaleType(ImageView.ScaleType.MATRIX);

            this.compassImage.setImageBitmap(this.compassBitmap);
            // Being clickable lets the ImageView's own touch handling claim the gesture even
            // though the listener returns false, so the ACTION_UP branch still runs.
            this.compassImage.setClickable(true);

            invalidateAngle();

            this.compassImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View view, MotionEvent event) {
                    try {
                        // Touches are ignored until the map reports it is loaded, so nothing swaps
                        // images or moves the camera before then.
                        if (!CompassView.this.mapDelegate.isMaploaded()) {
                            return false;
                        }
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            // While pressed, largeBitmap (needle filling the canvas) replaces
                            // compassBitmap (smaller centred needle); both bitmaps have the same
                            // dimensions.
                            CompassView.this.compassImage.setImageBitmap(CompassView.this.largeBitmap);
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            CompassView.this.compassImage.setImageBitmap(CompassView.this.compassBitmap);
                            // The new position keeps this position's target and zoom and passes 0
                            // for both remaining arguments; the result of Oooo0_2.OooO0o is what
                            // animateCamera receives.
                            CameraPosition cameraPosition = CompassView.this.mapDelegate.getCameraPosition();
                            // 一键归北，清楚倾斜角度
                            CompassView.this.mapDelegate.animateCamera(com.amap.api.col._3sl.Oooo0_2.OooO0o(new CameraPosition(cameraPosition.target, cameraPosition.zoom, 0.0F, 0.0F)));
                        }
                    } catch (Throwable e) {
                        ErrorLogger.report(e, "CompassView", "onTouch");
                        e.printStackTrace();
                    }
                    return false;
                }
            });
            addView(this.compassImage);

        } catch (Throwable e) {
            ErrorLogger.report(e, "CompassView", "create");
            e.printStackTrace();
        }
    }

    public final void destroy() {
        try {
            // The child view is removed before its bitmaps are recycled.
            removeAllViews();
            if (this.compassBitmap != null) {
                BitmapUtils.recycle(this.compassBitmap);
            }
            if (this.largeBitmap != null) {
                BitmapUtils.recycle(this.largeBitmap);
            }
            if (this.needleBitmap != null) {
                BitmapUtils.recycle(this.needleBitmap);
            }
            if (this.matrix != null) {
                this.matrix.reset();
                this.matrix = null;
            }
            this.needleBitmap = null;
            this.compassBitmap = null;
            this.largeBitmap = null;
        } catch (Throwable e) {
            ErrorLogger.report(e, "CompassView", "destroy");
            e.printStackTrace();
        }
    }

    public final void invalidateAngle() {
        try {
            if (this.mapDelegate == null) {
                return;
            }
            ImageView imageView = this.compassImage;
            if (imageView == null) {
                return;
            }
            // Engine id 0 is used when the delegate has no GL map engine; otherwise the id for
            // type 1 feeds both camera reads below.
            int engineId = 0;
            if (this.mapDelegate.getGLMapEngine() != null) {
                engineId = this.mapDelegate.getGLMapEngine().getEngineIDWithType(1);
            }

            float cameraDegree = this.mapDelegate.getCameraDegree(engineId);
            float mapAngle = this.mapDelegate.getMapAngle(engineId);
            // Converts the tilt from degrees to radians for Math.cos; 60 degrees gives about 1.047
            // radians and a cosine of 0.5.
            double radians = cameraDegree * 3.141592653589793D / 180.0D;

            // destroy sets matrix to null, so it is rebuilt here instead of being dereferenced.
            if (this.matrix == null) {
                this.matrix = new Matrix();
            }

            // camera角度，效果
            this.matrix.reset();
            // Rotation is applied before scaling, both around the drawable's centre. The needle
            // turns by the negated map angle, then its height is multiplied by cos(tilt), so a 60
            // degree tilt halves it and 0 leaves it unchanged.
            this.matrix.postRotate(-mapAngle, this.compassImage.getDrawable().getBounds().width() / 2f, this.compassImage.getDrawable().getBounds().height() / 2f);
            this.matrix.postScale(1, (float) Math.cos(radians), this.compassImage.getDrawable().getBounds().width() / 2f, this.compassImage.getDrawable().getBounds().height() / 2f);

            this.compassImage.setImageMatrix(this.matrix);
        } catch (Throwable e) {
            ErrorLogger.report(e, "CompassView", "invalidateAngle");
            e.printStackTrace();
        }
    }

    public final void setCompassVisible(boolean visible) {
        // Showing refreshes the angle so the needle reflects the current camera; hiding uses GONE
        // and skips the refresh.
        if (visible) {
            setVisibility(View.VISIBLE);
            invalidateAngle();
        } else {
            setVisibility(View.GONE);
        }
    }
}
