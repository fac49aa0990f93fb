/*
 * Location button for the map: a LinearLayout holding one ImageView that switches among selected,
 * pressed and unselected images loaded from assets and scaled by screen density. showSelected
 * stores the enabled flag and picks the selected or unselected image. While it is true, a press
 * shows the pressed image and a release restores the selected one, turns on my-location through
 * the map delegate and, when a fix exists, shows it and moves the camera there at the current
 * zoom. destroy removes the child and recycles every bitmap; failures go to ErrorLogger.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps.model.LatLng;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

public final class LocationButtonView extends LinearLayout {
    /**
     * Starts false although the first image shown is the selected one, so touches do nothing until
     * showSelected(true) is called.
     */
    public boolean selected = false;
    public IAMapDelegate mapDelegate;
    /**
     * Each raw asset bitmap is kept beside its scaled copy so destroy can recycle both.
     */
    public Bitmap selectedRaw;
    public Bitmap selectedBitmap;
    public Bitmap pressedRaw;
    public Bitmap pressedBitmap;
    public Bitmap unselectedRaw;
    public Bitmap unselectedBitmap;
    public ImageView imageView;

    public LocationButtonView(Context context, IAMapDelegate delegate) {
        super(context);
        this.mapDelegate = delegate;
        try {
            // If any load or scale throws, the rest is skipped: imageView may stay null and the
            // layout gets no child, so a later showSelected ends in its catch and reports an
            // error.
            selectedRaw = BitmapUtils.loadAssetBitmap(context, "location_selected.png");
            selectedBitmap = BitmapUtils.scaleBitmap(selectedRaw, ScreenDensity.density);
            pressedRaw = BitmapUtils.loadAssetBitmap(context, "location_pressed.png");
            pressedBitmap = BitmapUtils.scaleBitmap(pressedRaw, ScreenDensity.density);
            unselectedRaw = BitmapUtils.loadAssetBitmap(context, "location_unselected.png");
            unselectedBitmap = BitmapUtils.scaleBitmap(unselectedRaw, ScreenDensity.density);

            imageView = new ImageView(context);
            imageView.setImageBitmap(selectedBitmap);
            imageView.setClickable(true);
            // setPadding takes pixels in left, top, right, bottom order, so this is 20 px on the
            // top and right edges.
            imageView.setPadding(0, 20, 20, 0);
            imageView.setOnTouchListener(new OnTouchListener() {

                @Override
                public final boolean onTouch(View v, MotionEvent event) {
                    if (!selected) {
                        return false;
                    }
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        imageView.setImageBitmap(pressedBitmap);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        try {
                            imageView.setImageBitmap(selectedBitmap);
                            mapDelegate.setMyLocationEnabled(true);
                            Location loc = mapDelegate.getMyLocation();
                            // Without a fix the camera stays where it is, though the delegate has
                            // already been told to enable my-location.
                            if (loc == null) {
                                return false;
                            }
                            LatLng ll = new LatLng(loc.getLatitude(), loc.getLongitude());
                            mapDelegate.showMyLocationOverlay(loc);
                            mapDelegate.moveCamera(com.amap.api.col._3sl.Oooo0_2.OooO0oo(ll, mapDelegate.getZoomLevel()));
                        } catch (Throwable e) {
                            ErrorLogger.report(e, "LocationView",
                                    "onTouch");
                            e.printStackTrace();
                        }
                    }
                    // Returning false leaves the event unconsumed, so the ImageView's own
                    // clickable handling still runs.
                    return false;
                }
            });

            addView(imageView);
        } catch (Throwable e) {
            ErrorLogger.report(e, "LocationView",
                    "create");
            e.printStackTrace();
        }
    }

    public final void destroy() {
        try {
            this.removeAllViews();

            if (selectedBitmap != null) {
                BitmapUtils.recycleBitmap(selectedBitmap);
            }
            if (pressedBitmap != null) {
                BitmapUtils.recycleBitmap(pressedBitmap);
            }
            if (unselectedBitmap != null) {
                BitmapUtils.recycleBitmap(unselectedBitmap);
            }
            selectedBitmap = null;
            pressedBitmap = null;
            unselectedBitmap = null;

            if (selectedRaw != null) {
                BitmapUtils.recycleBitmap(selectedRaw);
                selectedRaw = null;
            }
            if (pressedRaw != null) {
                BitmapUtils.recycleBitmap(pressedRaw);
                pressedRaw = null;
            }
            if (unselectedRaw != null) {
                BitmapUtils.recycleBitmap(unselectedRaw);
                unselectedRaw = null;
            }
        } catch (Throwable e) {
            ErrorLogger.report(e, "LocationView",
                    "destroy");
            e.printStackTrace();
        }
    }

    public final void showSelected(boolean selected) {
        this.selected = selected;
        try {
            if (selected) {
                imageView.setImageBitmap(selectedBitmap);
            } else {
                imageView.setImageBitmap(unselectedBitmap);
            }
            imageView.invalidate();
        } catch (Throwable e) {
            ErrorLogger.report(e, "LocationView",
                    "showSelect");
            e.printStackTrace();
        }
    }
}
