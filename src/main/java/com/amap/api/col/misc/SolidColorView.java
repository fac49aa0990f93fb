package com.amap.api.col.misc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * define solid color view Class.
 *
 */
public final class SolidColorView extends View {

    /**
     * light color.
     */
    public final static int LIGHT_COLOR = Color.argb(255, 235, 235, 235);
    /**
     * dark color.
     */
    public final static int DARK_COLOR = Color.argb(255, 21, 21, 21);

    /**
     * the tool to draw object.
     */
    public Paint paint;

    /**
     * init SolidColorView Class.
     */
    public SolidColorView(Context context) {
        super(context);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(LIGHT_COLOR);
    }

    /**
     * hide the view.
     */
    public final void hide() {
        // GONE also removes the view from layout, not just from sight.
        setVisibility(GONE);
    }

    /**
     * set solid color.
     */
    public final void setColor(int color) {
        // postInvalidate can be called from any thread; the repaint then happens on the UI thread.
        if (paint != null) {
            paint.setColor(color);
            try {
                postInvalidate();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * draw view.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // Fills the whole view with the paint colour: LIGHT_COLOR until setColor changes it.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
