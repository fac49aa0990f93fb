/*
 * Map overlay that holds its layer through a WeakReference, so the overlay does not keep the layer
 * reachable, plus its LayerOptions.
 */
package com.amap.api.col.misc;

import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.amap.api.maps.model.BaseOverlay;

import java.lang.ref.WeakReference;

public final class LayerOverlay extends BaseOverlay {
    public WeakReference<IGlOverlayLayer> layerRef;
    public LayerOptions overlayOptions;

    public LayerOverlay(IGlOverlayLayer layer, LayerOptions layerOptions, String id) {
        super(id);
        layerRef = new WeakReference<>(layer);
        this.overlayOptions = layerOptions;
    }
}
