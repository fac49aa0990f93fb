/*
 * Vertical zoom control: a zoom-in image above a zoom-out image, each with density-scaled bitmaps
 * loaded from assets for the normal ("selected"), disabled ("unselected") and pressed looks. Each
 * button's touch listener shows the pressed bitmap on touch-down. On touch-up it restores the
 * normal bitmap and asks the map delegate to animate the camera with an update obtained from
 * Oooo0_2. This happens only while the map is loaded and the zoom has not reached the limit for
 * that direction. updateZoomIcons() greys out a button once the zoom sits exactly on a limit, and
 * destroy() recycles every bitmap, after which the control is unusable.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

/**
 * 缩放控件类
 */
public final class ZoomControlView extends LinearLayout {
    public ImageView zoomInView;
    public ImageView zoomOutView;
    public Bitmap zoomOutPressed;
    public Bitmap zoomOutSelected;
    public Bitmap zoomInPressed;
    public Bitmap zoomInSelected;
    public Bitmap zoomInUnselected;
    public Bitmap zoomInUnselectedRaw;
    public Bitmap zoomInSelectedRaw;
    public Bitmap zoomOutUnselected;
    public Bitmap zoomOutUnselectedRaw;
    public Bitmap zoomInPressedRaw;
    public Bitmap zoomOutPressedRaw;
    public Bitmap zoomOutSelectedRaw;
    public IAMapDelegate mapDelegate;

    /**
     * 缩放控件构造函数
     *
     * @param context 上下文
     */
    public ZoomControlView(Context context, IAMapDelegate mapDelegate) {
        super(context);
        this.mapDelegate = mapDelegate;
        // One try covers every load and the view setup, so a failed asset load skips the rest; the
        // views may then be null or never added, and later methods end up in their own catch
        // blocks.
        try {
            zoomInSelectedRaw = BitmapUtils.loadFromAsset(context, "zoomin_selected.png");
            // The unscaled bitmap is kept alongside its scaled copy so that destroy() can recycle
            // both.
            zoomInSelected = BitmapUtils.scale(zoomInSelectedRaw, ScreenDensity.density);
            zoomInUnselectedRaw = BitmapUtils.loadFromAsset(context, "zoomin_unselected.png");
            zoomInUnselected = BitmapUtils.scale(zoomInUnselectedRaw, ScreenDensity.density);
            zoomOutSelectedRaw = BitmapUtils.loadFromAsset(context, "zoomout_selected.png");
            zoomOutSelected = BitmapUtils.scale(zoomOutSelectedRaw, ScreenDensity.density);
            zoomOutUnselectedRaw = BitmapUtils.loadFromAsset(context, "zoomout_unselected.png");
            zoomOutUnselected = BitmapUtils.scale(zoomOutUnselectedRaw, ScreenDensity.density);
            zoomInPressedRaw = BitmapUtils.loadFromAsset(context, "zoomin_pressed.png");
            zoomInPressed = BitmapUtils.scale(zoomInPressedRaw, ScreenDensity.density);
            zoomOutPressedRaw = BitmapUtils.loadFromAsset(context, "zoomout_pressed.png");
            zoomOutPressed = BitmapUtils.scale(zoomOutPressedRaw, ScreenDensity.density);

            zoomInView = new ImageView(context);
            zoomInView.setImageBitmap(zoomInSelected);
            // Clickable matters because the listener always returns false: the ImageView's own
            // touch handling then consumes ACTION_DOWN. Without that, the view would not receive
            // the ACTION_UP that triggers the zoom.
            zoomInView.setClickable(true);
            zoomOutView = new ImageView(context);
            zoomOutView.setImageBitmap(zoomOutSelected);
            zoomOutView.setClickable(true);
            zoomInView.setOnTouchListener(new OnTouchListener() {


                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        // At or above the maximum zoom the touch is ignored entirely, so no
                        // pressed bitmap is shown and no camera move is requested.
                        if (ZoomControlView.this.mapDelegate.getZoomLevel() >= ZoomControlView.this.mapDelegate.getMaxZoomLevel()) {
                            return false;
                        }
                        if (!ZoomControlView.this.mapDelegate.isMaploaded()) {
                            return false;
                        }
                        // Only down and up are acted on; move and other actions leave the current
                        // bitmap.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            zoomInView.setImageBitmap(zoomInPressed);
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            zoomInView.setImageBitmap(zoomInSelected);
                            // Only a RemoteException from this call is reported; other errors
                            // reach the outer catch, which only prints them.
                            try {
                                ZoomControlView.this.mapDelegate.animateCamera(com.amap.api.col._3sl.Oooo0_2.OooO00o());
                            } catch (RemoteException e) {
                                ErrorLogger.report(e, "ZoomControllerView", "zoomin ontouch");
                                e.printStackTrace();
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            });
            zoomOutView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        // Mirror of the zoom-in check: at or below the minimum zoom nothing
                        // happens.
                        if (ZoomControlView.this.mapDelegate.getZoomLevel() <= ZoomControlView.this.mapDelegate.getMinZoomLevel()) {
                            return false;
                        }
                        if (!ZoomControlView.this.mapDelegate.isMaploaded()) {
                            return false;
                        }
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            zoomOutView.setImageBitmap(zoomOutPressed);
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            zoomOutView.setImageBitmap(zoomOutSelected);
                            ZoomControlView.this.mapDelegate.animateCamera(com.amap.api.col._3sl.Oooo0_2.OooOO0o());
                        }
                    } catch (Throwable e) {
                        // Unlike the zoom-in listener, this one reports every error, including a
                        // RemoteException from animateCamera.
                        ErrorLogger.report(e, "ZoomControllerView", "zoomout ontouch");
                        e.printStackTrace();
                    }
                    return false;
                }
            });
            // Both buttons get 20 pixels of right padding; the bottom padding, -2 for zoom-in and
            // 20 for zoom-out, sets the spacing below each.
            zoomInView.setPadding(0, 0, 20, -2);
            zoomOutView.setPadding(0, 0, 20, 20);
            setOrientation(VERTICAL);
            // The order of adding puts zoom-in above zoom-out in the vertical layout.
            addView(zoomInView);
            addView(zoomOutView);
        } catch (Throwable e) {
            ErrorLogger.report(e, "ZoomControllerView", "create");
            e.printStackTrace();
        }
    }

    /**
     * 销毁
     */
    public final void destroy() {
        try {
            // The views are detached first, then the six scaled bitmaps and the six raw ones are
            // recycled and released.
            removeAllViews();
            BitmapUtils.recycle(zoomInSelected);
            BitmapUtils.recycle(zoomInUnselected);
            BitmapUtils.recycle(zoomOutSelected);
            BitmapUtils.recycle(zoomOutUnselected);
            BitmapUtils.recycle(zoomInPressed);
            BitmapUtils.recycle(zoomOutPressed);
            zoomInSelected = null;
            zoomInUnselected = null;
            zoomOutSelected = null;
            zoomOutUnselected = null;
            zoomInPressed = null;
            zoomOutPressed = null;
            if (zoomInSelectedRaw != null) {
                BitmapUtils.recycle(zoomInSelectedRaw);
                zoomInSelectedRaw = null;
            }
            if (zoomInUnselectedRaw != null) {
                BitmapUtils.recycle(zoomInUnselectedRaw);
                zoomInUnselectedRaw = null;
            }
            if (zoomOutSelectedRaw != null) {
                BitmapUtils.recycle(zoomOutSelectedRaw);
                zoomOutSelectedRaw = null;
            }
            if (zoomOutUnselectedRaw != null) {
                BitmapUtils.recycle(zoomOutUnselectedRaw);
                zoomOutUnselectedRaw = null;
            }
            if (zoomInPressedRaw != null) {
                BitmapUtils.recycle(zoomInPressedRaw);
                zoomInPressedRaw = null;
            }
            if (zoomOutPressedRaw != null) {
                BitmapUtils.recycle(zoomOutPressedRaw);
                zoomOutPressedRaw = null;
            }
            // With the views nulled, later calls to updateZoomIcons() end in its catch block.
            zoomInView = null;
            zoomOutView = null;
        } catch (Throwable e) {
            ErrorLogger.report(e, "ZoomControllerView", "destory");
            e.printStackTrace();
        }
    }

    /**
     * 更新缩放Bitmap
     */
    public final void updateZoomIcons(float zoom) {
        try {
            // Strictly inside the range both buttons look normal; exactly at the minimum the
            // zoom-out button is greyed, and exactly at the maximum the zoom-in button is. With
            // limits 3 and 20, zoom 3 greys zoom-out, while 2.5 or 20.5 matches no branch and
            // leaves the icons unchanged.
            if (zoom < mapDelegate.getMaxZoomLevel() && zoom > mapDelegate.getMinZoomLevel()) {
                zoomInView.setImageBitmap(zoomInSelected);
                zoomOutView.setImageBitmap(zoomOutSelected);
            } else if (zoom == mapDelegate.getMinZoomLevel()) {
                zoomOutView.setImageBitmap(zoomOutUnselected);
                zoomInView.setImageBitmap(zoomInSelected);
            } else if (zoom == mapDelegate.getMaxZoomLevel()) {
                zoomInView.setImageBitmap(zoomInUnselected);
                zoomOutView.setImageBitmap(zoomOutSelected);
            }
        } catch (Throwable e) {
            ErrorLogger.report(e, "ZoomControllerView", "setZoomBitmap");
            e.printStackTrace();
        }
    }

    /**
     * 设置缩放控件位置
     *
     * @param position 位置
     */
    public final void setZoomPosition(int position) {
        try {
            // The params must be MapOverlayViewGroup.MapLayoutParams, otherwise the cast fails into
            // the catch.
            MapOverlayViewGroup.MapLayoutParams layoutParams = (MapOverlayViewGroup.MapLayoutParams) getLayoutParams();
            // Position 1 centers the control vertically and 2 puts it at the bottom. The
            // assignment replaces any horizontal gravity bits, and any other value reapplies the
            // params unchanged.
            if (position == 1) {
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
            } else if (position == 2) {
                layoutParams.gravity = Gravity.BOTTOM;
            }
            // Setting the params again is what makes the new gravity take effect in a relayout.
            setLayoutParams(layoutParams);
        } catch (Throwable e) {
            ErrorLogger.report(e, "ZoomControllerView", "setZoomPosition");
            e.printStackTrace();
        }
    }

    /**
     * 设置缩放控件是否可见
     */
    public final void setZoomVisible(boolean isVisible) {
        if (isVisible) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(GONE);
        }
    }
}
