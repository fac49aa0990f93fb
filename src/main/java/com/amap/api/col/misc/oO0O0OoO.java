/*
 * The constructor asks NetworkRequestManager whether requests may be made and throws TripException
 * unless the code is SuccessCode. OooO0O0 stores the listener. OooO00o runs calculateDriveRoute on
 * the ExecutorManager executor and posts the result and code to the main handler, where the
 * listener receives them if one is set by then. calculateDriveRoute checks the context, key and
 * both endpoints, sends a clone of the query through DriveRouteV2Task and attaches that clone to
 * the result.
 */
package com.amap.api.col.misc;

import android.content.Context;

import com.amap.api.services.route.OooOOO_2;
import com.amap.api.services.route.RouteSearchV2;

import app.callback.OooO_2;
import app.trip.model.TripException;

/**
 * The V2 route engine: computes drive routes on an executor thread and hands the result (or the
 * error code) to the listener on the main thread.
 */
public final class oO0O0OoO implements OooO_2 {
    public Context context;
    public RouteSearchV2.OnRouteSearchListener listener;

    public oO0O0OoO(Context context) throws TripException {
        RequestResult result = NetworkRequestManager.request(context, ProtocolConfig.build(false));
        if (result.code != NetworkRequestManager.ResultCode.SuccessCode) {
            throw new TripException(result.message, 1, result.message, result.code.getDescription());
        }
        this.context = context.getApplicationContext();
    }

    @Override
    public void OooO0O0(RouteSearchV2.OnRouteSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void OooO00o(final RouteSearchV2.DriveRouteQuery query) {
        ExecutorManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                OooOOO_2 result = null;
                // 1000 is the code delivered on success; a TripException replaces it with its own
                // code and leaves the result null.
                int code = 1000;
                try {
                    result = calculateDriveRoute(query);
                } catch (TripException e) {
                    code = e.getErrorCode();
                }
                final OooOOO_2 answer = result;
                final int answerCode = code;
                HandlerUtil.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is read only when the post runs, so one set after the query
                        // still gets the answer, and with none set the answer is dropped.
                        if (listener != null) {
                            listener.onDriveRouteSearched(answer, answerCode);
                        }
                    }
                });
            }
        });
    }

    public OooOOO_2 calculateDriveRoute(RouteSearchV2.DriveRouteQuery query) throws TripException {
        ValidationUtil.checkContext(this.context);
        if (query == null || query.getFromAndTo() == null || query.getFromAndTo().getFrom() == null
                || query.getFromAndTo().getTo() == null) {
            throw new TripException(TripException.INVALID_PARAMETER);
        }
        // The clone, not the caller's object, is what is sent and what the result records.
        RouteSearchV2.DriveRouteQuery sent = query.clone();
        OooOOO_2 result = (OooOOO_2) new DriveRouteV2Task(this.context, sent).execute();
        if (result != null) {
            result.OooOO0O = sent;
        }
        return result;
    }
}
