package com.amap.api.col.misc;

/**
 * Pairs a POI query with its search bound; either may be null.
 */
public final class RequestPair {
    public PoiSearchCore.Request.PoiQuery first;
    public PoiSearchCore.Request.PoiSearchBound second;

    public RequestPair(final PoiSearchCore.Request.PoiQuery query, final PoiSearchCore.Request.PoiSearchBound bound) {
        this.first = query;
        this.second = bound;
    }
}
