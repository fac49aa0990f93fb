/*
 * Parcelable settings for a line layer: width, fade length, zoom range, interval, dash flag,
 * color, weight and a list of points. writeToParcel() and the Parcel constructor must handle the
 * fields in the same order, and CREATOR rebuilds instances through that constructor.
 */
package com.amap.api.col.misc;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.BaseOptions;
import com.autonavi.base.amap.mapcore.jbinding.JBindingExclude;

import java.util.ArrayList;
import java.util.List;

public final class LayerOptions extends BaseOptions implements Parcelable {
    public float lineWidth = 3;
    public float fadeLength = 20;
    /**
     * Float.MIN_VALUE is the smallest positive float, not the most negative one, so the default
     * lower zoom bound is just above zero.
     */
    public float minZoom = Float.MIN_VALUE;
    public float maxZoom = Float.MAX_VALUE;
    public float interval = 200;
    public boolean dashed = true;
    public int color = Color.LTGRAY;
    public double weight = 3;
    public List points = new ArrayList();
    @JBindingExclude
    public static final Parcelable.Creator<LayerOptions> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel source) {
            return readLayerOptions(source);
        }

        @Override
        public final Object[] newArray(int size) {
            return newLayerOptionsArray(size);
        }

        public LayerOptions readLayerOptions(Parcel in) {
            return new LayerOptions(in);
        }

        public LayerOptions[] newLayerOptionsArray(int size) {
            return new LayerOptions[size];
        }
    };

    public LayerOptions(Parcel in) {
        lineWidth = in.readFloat();
        fadeLength = in.readFloat();
        minZoom = in.readFloat();
        maxZoom = in.readFloat();
        interval = in.readFloat();

        // The flag travels as a one-element boolean array, and readBooleanArray needs an array of
        // the written length to read it back.
        boolean[] b = new boolean[1];
        in.readBooleanArray(b);
        dashed = b[0];

        color = in.readInt();
        weight = in.readDouble();
        // List elements are resolved with the class loader that loaded OverlayItem.
        points = in.readArrayList(OverlayItem.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(lineWidth);
        dest.writeFloat(fadeLength);
        dest.writeFloat(minZoom);
        dest.writeFloat(maxZoom);
        dest.writeFloat(interval);
        dest.writeBooleanArray(new boolean[]{dashed});
        dest.writeInt(color);
        dest.writeDouble(weight);
        // writeList needs every point to be a type that Parcel can write.
        dest.writeList(points);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
