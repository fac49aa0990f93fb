/*
 * Pairs a POI search query with its search bound, both set by the constructor.
 */
package com.amap.api.col.misc;

import app.parcelable.PoiSearch;

public final class RequestPair {
    public PoiSearch.Query first;
    public PoiSearch.SearchBound second;

    public RequestPair(final PoiSearch.Query query, final PoiSearch.SearchBound bound) {
        this.first = query;
        this.second = bound;
    }
}
