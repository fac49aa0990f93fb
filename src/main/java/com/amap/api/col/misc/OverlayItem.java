/*
 * Declares an empty abstract base type; LayerOptions passes its class loader when reading points
 * from a parcel.
 */
package com.amap.api.col.misc;

public abstract class OverlayItem {

}
