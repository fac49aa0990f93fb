/*
 * Delivers search results on the main thread: a worker posts a Message whose arg1 picks the search
 * kind and whose what picks the result type. handleMessage takes the listener and the result from
 * obj or from the Bundle and calls the listener. The error code comes from arg2 for kind 2, from
 * what for kind 5, and from the errorCode entry of the Bundle for kinds 17 and 19.
 */
package com.amap.api.col.misc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.services.route.RouteSearchClient;

import java.util.List;

import app.model.LookupResult;
import app.model.RouteResponse;
import app.model.RouteSearcher;
import app.parcelable.ItemGroup;
import app.parcelable.PoiSearch;
import app.trip.model.TripSummary;

/**
 * The main-thread dispatcher of the search handlers: turns each posted Message into its listener
 * call, by arg1 (2 geocode, 5 input tips, 17 truck route, 19 POI) and what.
 */
public class HandlerUtil extends Handler {
    /**
     * Created lazily by getMainHandler, and after that shared by every caller.
     */
    public static HandlerUtil instance;

    /**
     * The payload of a kind-2 message with what 201: the callback together with its RouteResponse.
     */
    public static class RegeocodeMessage {
        public RouteSearcher.RouteCallback listener;
        public RouteResponse result;
    }

    public static class GeocodeMessage {
        public RouteSearcher.RouteCallback listener;
        public LookupResult result;
    }

    public static class TripResult {
        public PoiSearch.OnPoiSearchListener listener;
        public TripSummary result;
    }

    public static class ItemGroupResult {
        public PoiSearch.OnPoiSearchListener listener;
        public ItemGroup itemGroup;
    }

    public HandlerUtil() {
        // Bound to the main looper, so each listener call runs on the UI thread whichever thread
        // posted the message.
        super(Looper.getMainLooper());
    }

    /**
     * The method is synchronized, so two threads racing on the first call still get one instance.
     */
    public static synchronized HandlerUtil getMainHandler() {
        if (instance == null) {
            instance = new HandlerUtil();
        }
        return instance;
    }

    /**
     * Returns the same instance as getMainHandler.
     */
    public static HandlerUtil getHandler() {
        return getMainHandler();
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            Bundle data = msg.getData();
            switch (msg.arg1) {
                case 2:
                    // For kind 2, what 201 carries a RegeocodeMessage and what 200 a
                    // GeocodeMessage. Any other what is ignored.
                    if (msg.what == 201) {
                        RegeocodeMessage m = (RegeocodeMessage) msg.obj;
                        if (m != null && m.listener != null) {
                            // arg2 carries the error code for this kind.
                            m.listener.onRouteSearched(m.result, msg.arg2);
                        }
                    } else if (msg.what == 200) {
                        GeocodeMessage m = (GeocodeMessage) msg.obj;
                        if (m != null && m.listener != null) {
                            m.listener.onLookupFinished(m.result, msg.arg2);
                        }
                    }
                    break;
                case 5:
                    InputtipsTypes.InputtipsSearch.OnInputtipsListener tips =
                            (InputtipsTypes.InputtipsSearch.OnInputtipsListener) msg.obj;
                    if (tips != null) {
                        // The Bundle's result list is read only when what is 1000; otherwise the
                        // listener gets null, and what is passed as its code.
                        List list = msg.what == 1000 ? data.getParcelableArrayList("result") : null;
                        tips.onGetInputtips(list, msg.what);
                    }
                    break;
                case 17:
                    RouteSearchClient.RouteCallback route = (RouteSearchClient.RouteCallback) msg.obj;
                    if (route != null) {
                        // The route result and its error code both come from the message's Bundle.
                        route.onRouteResult(data.getParcelable("result"), data.getInt("errorCode"));
                    }
                    break;
                case 19:
                    // For kind 19, what 603 carries an ItemGroupResult and what 604 a TripResult.
                    if (msg.what == 603) {
                        ItemGroupResult m = (ItemGroupResult) msg.obj;
                        if (m.listener != null) {
                            m.listener.onPoiSearched(m.itemGroup, data.getInt("errorCode"));
                        }
                    } else if (msg.what == 604) {
                        TripResult m = (TripResult) msg.obj;
                        if (m.listener != null) {
                            m.listener.onBoundSearched(m.result, data.getInt("errorCode"));
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            LogUtil.printError(e, "MessageHandler", "handleMessage");
        }
    }
}
