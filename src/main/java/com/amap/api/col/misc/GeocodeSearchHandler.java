/*
 * Runs reverse- and forward-geocode searches on ExecutorManager's executor and delivers each
 * outcome as a Message to the handler from HandlerUtil, with the listener from setCallback
 * attached. The constructor checks the context through NetworkRequestManager and throws unless the
 * status is success. Each accepted async request sends one message whose arg2 holds 1000 on
 * success or the TripException error code. The synchronous search methods check their input, run a
 * task, and log and rethrow TripException.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.model.LookupResult;
import app.model.RouteQuery;
import app.model.RouteResponse;
import app.model.RouteResult;
import app.model.RouteSearcher;
import app.model.StringPair;
import app.callback.RouteListenerSet;
import app.trip.model.TripException;

import java.util.List;

public final class GeocodeSearchHandler implements RouteListenerSet {
    public Context appContext;
    public RouteSearcher.RouteCallback geocodeListener;
    public Handler handler;

    /**
     * Verification runs before any field is set, and a non-success status is thrown as a
     * TripException carrying the status code, so a failed check yields no instance.
     */
    public GeocodeSearchHandler(Context context) throws TripException {
        RequestResult result = NetworkRequestManager.verify(context, ProtocolConfig.build(false));
        if (result.status != NetworkRequestManager.Status.SuccessCode) {
            throw new TripException(result.message, 1, result.message, result.status.getCode());
        }
        // The application context is stored and handed to every search task and to ValidationUtil.
        this.appContext = context.getApplicationContext();
        this.handler = HandlerUtil.getHandler();
    }

    /**
     * Starts an asynchronous reverse-geocode search for routeQuery; the result reaches the
     * listener in a message with what 201 and a RouteResponse payload.
     */
    @Override
    public final void setListener(RouteQuery routeQuery) {
        try {
            ExecutorManager.getInstance().execute(new Runnable() {

                @Override // java.lang.Runnable
                public final void run() {
                    Message message = HandlerUtil.getHandler().obtainMessage();
                    try {
                        message.arg1 = 2;
                        message.what = 201;
                        HandlerUtil.RegeocodeMessage payload = new HandlerUtil.RegeocodeMessage();
                        // The listener is read when the task runs, not when the request is made,
                        // so a setCallback issued before the task starts still applies to it.
                        payload.listener = GeocodeSearchHandler.getGeocodeListener(GeocodeSearchHandler.this);
                        message.obj = payload;
                        payload.result = new RouteResponse(routeQuery, GeocodeSearchHandler.this.searchRegeocode(routeQuery));
                        // arg2 becomes 1000 only after searchRegeocode returns. A TripException
                        // replaces it with its error code, while any other exception leaves the
                        // value obtained with the message, and the message is still sent.
                        message.arg2 = 1000;
                    } catch (TripException e) {
                        message.arg2 = e.getErrorCode();
                    } finally {
                        // finally guarantees exactly one message per request, even when the search
                        // throws something other tha TripException.
                        GeocodeSearchHandler.getHandler(GeocodeSearchHandler.this).sendMessage(message);
                    }
                }
            });
        } catch (Throwable t) {
            // If the executor refuses the task, the failure is only logged and no message is sent,
            // so the listener never hears about that request.
            LogUtil.log(t, "GeocodeSearch", "getFromLocationAsyn_threadcreate");
        }
    }

    /**
     * Starts an asynchronous forward-geocode search for stringPair. Delivery works as in
     * setListener, but with what 200 and a LookupResult payload.
     */
    @Override
    public final void setErrorListener(final StringPair stringPair) {
        try {
            ExecutorManager.getInstance().execute(new Runnable() {

                @Override // java.lang.Runnable
                public final void run() {
                    Message message = HandlerUtil.getHandler().obtainMessage();
                    try {
                        // what 200 marks a forward-geocode result. arg2 starts at 1000 and is
                        // overwritten only by a TripException error code.
                        message.what = 200;
                        message.arg1 = 2;
                        message.arg2 = 1000;
                        HandlerUtil.GeocodeMessage payload = new HandlerUtil.GeocodeMessage();
                        payload.listener = GeocodeSearchHandler.getGeocodeListener(GeocodeSearchHandler.this);
                        message.obj = payload;
                        payload.result = new LookupResult(stringPair, GeocodeSearchHandler.this.searchGeocode(stringPair));
                    } catch (TripException e) {
                        message.arg2 = e.getErrorCode();
                    } finally {
                        GeocodeSearchHandler.getHandler(GeocodeSearchHandler.this).sendMessage(message);
                    }
                }
            });
        } catch (Throwable t) {
            LogUtil.log(t, "GeocodeSearch", "getFromLocationNameAsynThrowable");
        }
    }

    @Override
    public final void setCallback(RouteSearcher.RouteCallback routeCallback) {
        this.geocodeListener = routeCallback;
    }

    /**
     * A query needs an origin and a location mode. searchRegeocode rejects a query missing either
     * one before any task runs.
     */
    public static boolean isValidQuery(RouteQuery routeQuery) {
        if (routeQuery == null || routeQuery.getOrigin() == null || routeQuery.getLocationMode() == null) {
            return false;
        }
        return true;
    }

    /**
     * ValidationUtil.validate runs first, so its TripException is logged and rethrown just like
     * the invalid-argument one. The task result is cast to RouteResult.
     */
    public final RouteResult searchRegeocode(RouteQuery routeQuery) throws TripException {
        try {
            ValidationUtil.validate(this.appContext);
            if (isValidQuery(routeQuery)) {
                return (RouteResult) new RegeocodeTask(this.appContext, routeQuery).execute();
            }
            throw new TripException("无效的参数 - IllegalArgumentException");
        } catch (TripException e) {
            LogUtil.log(e, "GeocodeSearch", "getFromLocationAsyn");
            throw e;
        }
    }

    /**
     * Only a null stringPair is rejected here. Its contents go to GeocodeNameTask without further
     * checks, and the result comes back as a raw List.
     */
    public final List searchGeocode(StringPair stringPair) throws TripException {
        try {
            ValidationUtil.validate(this.appContext);
            if (stringPair != null) {
                return (List) new GeocodeNameTask(this.appContext, stringPair).execute();
            }
            throw new TripException("无效的参数 - IllegalArgumentException");
        } catch (TripException e) {
            LogUtil.log(e, "GeocodeSearch", "getFromLocationName");
            throw e;
        }
    }

    /**
     * Static accessors that the anonymous Runnables use to read this instance's handler and
     * listener.
     */
    public static Handler getHandler(GeocodeSearchHandler geocodeSearchHandler) {
        return geocodeSearchHandler.handler;
    }

    public static RouteSearcher.RouteCallback getGeocodeListener(GeocodeSearchHandler geocodeSearchHandler) {
        return geocodeSearchHandler.geocodeListener;
    }
}
