/*
 * Runs POI keyword or bound searches and POI-by-id lookups on a background executor, and delivers
 * results to a main-thread Handler. A page cache lets repeat requests for pages of the same query
 * skip the network. The query comes from the constructor or setQuery, the bound from onSuccess and
 * the listener from onCancel; onStart then runs searchPoi, and onError runs searchPoiById with the
 * given id. Each posts one Message with arg1 19, what 603 or 604, a Bundle "errorCode" of 1000 or
 * the TripException code, and an obj wrapping the listener and result.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.trip.model.TripException;
import com.amap.api.location.DPoint;
import app.trip.model.TripSummary;
import app.parcelable.ItemGroup;
import app.parcelable.PoiSearch;
import app.callback.QueryCallback;

import java.util.HashMap;
import java.util.List;

public final class PoiSearchHandler implements QueryCallback {
    /**
     * Static, so every instance shares one page-number-to-ItemGroup map; cacheResult replaces it
     * with a new map and searchPoi clears it on a reset.
     */
    public static HashMap pageCache;
    public Context context;
    public PoiSearch.OnPoiSearchListener listener;
    /**
     * Clones taken at the last reset, compared in searchPoi to decide whether cached pages still
     * belong to the current query.
     */
    public PoiSearch.SearchBound lastSearchBound;
    public PoiSearch.Query lastQuery;
    public PoiSearch.Query query;
    public PoiSearch.SearchBound searchBound;
    public String language = "zh-CN";
    public Handler handler = null;
    /**
     * Highest page number getPage accepts; searchPoi resets it to 0, and while it is 0 every
     * search goes to the network.
     */
    public int pageCount = 0;

    public PoiSearchHandler(Context context, PoiSearch.Query query) throws TripException {
        // The check runs before any field is assigned, so a non-success code throws and no
        // instance is created.
        RequestResult result = NetworkRequestManager.request(context, ProtocolConfig.build(false));
        if (result.code != NetworkRequestManager.ResultCode.SuccessCode) {
            throw new TripException(result.message, 1, result.message, result.code.getDescription());
        }

        this.context = context.getApplicationContext();
        this.setQuery(query);
        this.handler = HandlerUtil.getMainHandler();
    }

    public static PoiSearch.OnPoiSearchListener getListener(PoiSearchHandler searchHandler) {
        return searchHandler.listener;
    }

    public static Handler getHandler(PoiSearchHandler searchHandler) {
        return searchHandler.handler;
    }

    public final PoiSearch.SearchBound getSearchBound() {
        return this.searchBound;
    }

    public final void setQuery(PoiSearch.Query query) {
        this.query = query;
    }

    @Override
    public final void onSuccess(PoiSearch.SearchBound bound) {
        this.searchBound = bound;
    }

    public final ItemGroup getPage(int page) {
        if (!this.isPageInRange(page)) {
            // This is an IllegalArgumentException, not a TripException; with pageCount 3, pages 0
            // to 3 pass and 4 or -1 throw.
            throw new IllegalArgumentException("page out of range");
        }

        // Keys are the Integer page numbers put by cacheResult or searchPoi; a missing page
        // returns null, which searchPoi treats as a cache miss.
        return (ItemGroup)pageCache.get(page);
    }

    public final boolean isPageInRange(int page) {
        return page <= this.pageCount && page >= 0;
    }
 
    @Override
    public final void onError(final String poiId) {
        // Unlike onStart, the submission to the executor is not wrapped in a try here.
        ExecutorManager.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                Message msg = HandlerUtil.getMainHandler().obtainMessage();
                msg.arg1 = 19;
                msg.what = 604;
                TripSummary summary = null;
                Bundle bundle = new Bundle();

                try {
                    summary = PoiSearchHandler.this.searchPoiById(poiId);
                    bundle.putInt("errorCode", 1000);
                } catch (TripException e) {
                    LogUtil.printError(e, "PoiSearch", "searchPOIIdAsyn");
                    bundle.putInt("errorCode", e.getErrorCode());
                } finally {
                    // Runs in finally, so a message is always sent, even when a non-TripException
                    // escapes. The listener is read at send time.
                    HandlerUtil.TripResult msgObj = new HandlerUtil.TripResult();
                    msgObj.listener = PoiSearchHandler.getListener(PoiSearchHandler.this);
                    msgObj.result = summary;
                    msg.obj = msgObj;
                    msg.setData(bundle);
                    PoiSearchHandler.getHandler(PoiSearchHandler.this).sendMessage(msg);
                }
            }
        });
    }


    public final TripSummary searchPoiById(String poiId) throws TripException {
        ValidationUtil.checkContext(this.context);
        PoiSearch.Query query = null;
        if(this.query != null){
            // The id task gets a clone, or null when no query is set; poiId is passed on with no
            // null or empty check here.
            query = this.query.clone();
        }
        PoiIdSearchTask task = new PoiIdSearchTask(this.context, poiId, query);
        return (TripSummary)task.execute();
    }
 
    @Override
    public final void onCancel(PoiSearch.OnPoiSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onStart() {
        try {

            // The try catches only failures to submit the task; the search itself runs later on
            // the executor thread.
            ExecutorManager.getInstance().execute(new Runnable() {
                @Override
                public final void run() {
                    Message msg = PoiSearchHandler.getHandler(PoiSearchHandler.this).obtainMessage();
                    msg.arg1 = 19;
                    msg.what = 603;
                    ItemGroup result = null;
                    Bundle bundle = new Bundle();

                    try {
                        result = PoiSearchHandler.this.searchPoi();
                        bundle.putInt("errorCode", 1000);
                    } catch (TripException e) {
                        bundle.putInt("errorCode", e.getErrorCode());
                    } finally {

                        HandlerUtil.ItemGroupResult msgObj = new HandlerUtil.ItemGroupResult();
                        msgObj.listener = PoiSearchHandler.getListener(PoiSearchHandler.this);
                        msgObj.itemGroup = result;
                        msg.obj = msgObj;
                        msg.setData(bundle);
                        PoiSearchHandler.getHandler(PoiSearchHandler.this).sendMessage(msg);
                    }

                }
            });


            
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final ItemGroup searchPoi() throws TripException {
        try{
            ValidationUtil.checkContext(this.context);
            // A search needs either a "Bound"-type bound or a non-empty keyword or category; after
            // that, any bound present must pass isSearchBoundValid.
            if (!this.isBoundSearch() && !this.hasSearchParams()) {
                throw new TripException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
            } else if (!this.isSearchBoundValid()) {
                throw new TripException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
            } else if (this.query == null) {
                throw new TripException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
            } else {
                // Query or bound changed: reset paging state and the page cache
                if (!this.query.isSameQuery(this.lastQuery) && this.searchBound == null || !this.query.isSameQuery(this.lastQuery) && !this.searchBound.equals(this.lastSearchBound)) {
                    this.pageCount = 0;
                    this.lastQuery = this.query.clone();
                    if (this.searchBound != null) {
                        this.lastSearchBound = this.searchBound.clone();
                    }

                    if (pageCache != null) {
                        pageCache.clear();
                    }
                }

                PoiSearch.SearchBound searchBound1 = null;
                if (this.searchBound != null) {
                    // The request gets its own clone rather than the live searchBound, which
                    // onSuccess may replace.
                    searchBound1 = this.searchBound.clone();
                }

                LimitConfig.getInstance().checkKeywordLength(this.query.getQueryString());
                // The LimitConfig-adjusted page number and page size are written back into
                // this.query, so they persist for later searches and for the id lookup's clone.
                this.query.setPageNum(LimitConfig.getInstance().clampAvoidAreaSize(this.query.getPageNum()));
                this.query.setPageSize(LimitConfig.getInstance().clampRouteBreakDistance(this.query.getPageSize()));
                if (this.pageCount == 0) {
                    // With pageCount 0 the request always goes to the network, and cacheResult
                    // then starts a fresh page map.
                    PoiSearchTask task = new PoiSearchTask(this.context, new RequestPair(this.query.clone(), searchBound1));
                    ItemGroup result = (ItemGroup)task.execute();
                    cacheResult(result);
                    return result;
                } else {
                    ItemGroup result;
                    // Looks the page up by number; on a miss it is fetched and stored, so the next
                    // request for it skips the task. A page number above pageCount makes getPage
                    // throw.
                    if ((result = this.getPage(this.query.getPageNum())) == null) {
                        PoiSearchTask task = new PoiSearchTask(this.context, new RequestPair(this.query.clone(), searchBound1));
                        result = (ItemGroup)task.execute();
                        pageCache.put(this.query.getPageNum(), result);
                    }

                    return result;
                }
            }
        }catch(TripException e){
            LogUtil.printError(e, "PoiSearch", "searchPOI");
            throw new TripException(e.getErrorMessage());
        }

    }

    public final boolean isBoundSearch() {
        PoiSearch.SearchBound searchBound = this.getSearchBound();
        if (searchBound == null) {
            return false;
        } else {
            return searchBound.getType().equals("Bound") ? true : false;
        }
    }

    public final boolean hasSearchParams() {
        if (this.query == null) {
            return false;
        } else {
            // True when either the keyword or the category is non-empty as LogUtil.isEmpty judges
            // it; a null query gives false.
            return !LogUtil.isEmpty(this.query.getQueryString()) || !LogUtil.isEmpty(this.query.getCategory());
        }
    }

    public final boolean isSearchBoundValid() {
        List polyPoints;
        PoiSearch.SearchBound searchBound = this.getSearchBound();
        // A null bound counts as valid, as does any type other than the three checked.
        if (searchBound != null) {
            if (searchBound.getType().equals("Bound")) {
                if (searchBound.getCenter() == null) {
                    return false;
                }
            } else if (searchBound.getType().equals("Polygon")) {
                polyPoints = searchBound.getPolyPoints();
                if (polyPoints == null || polyPoints.size() == 0) {
                    return false;
                }

                for(int i = 0; i < polyPoints.size(); ++i) {
                    if (polyPoints.get(i) == null) {
                        return false;
                    }
                }
            } else if (searchBound.getType().equals("Rectangle")) {
                DPoint lowerLeft = searchBound.getLowerLeft();
                DPoint upperRight = searchBound.getUpperRight();
                // lowerLeft must be strictly south-west of upperRight: lowerLeft (39.9, 116.3)
                // with upperRight (39.8, 116.5) fails because 39.9 >= 39.8.
                if (lowerLeft == null || upperRight == null || lowerLeft.getLatitude() >= upperRight.getLatitude() || lowerLeft.getLongitude() >= upperRight.getLongitude()) {
                    return false;
                }
            }
        }

        return true;
    }

    public final void cacheResult(ItemGroup itemGroup) {
        // A new map is made on every call, dropping all cached pages. The result is stored only
        // when pageCount is above 0 and above the query's page number; pageCount 5 with page 2
        // stores it under key 2.
        pageCache = new HashMap();
        if (this.query != null && itemGroup != null && this.pageCount > 0 && this.pageCount > this.query.getPageNum()) {
            pageCache.put(this.query.getPageNum(), itemGroup);
        }

    }
 
 

}
