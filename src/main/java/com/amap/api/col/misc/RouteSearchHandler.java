/*
 * Computes truck routes on a background executor and posts each result to a main-thread Handler.
 * The constructor runs a network request check and throws TripException unless it succeeds.
 * onRouteError stores the callback, and onRouteResult submits a task that runs
 * calculateTruckRoute. That task sends one Message with what 104, arg1 17, the callback as obj,
 * and a Bundle holding "errorCode" and the "result" route.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.trip.model.TripException;
import com.amap.api.services.route.RouteSearchInterfaces.RouteSearchEngine;

import com.amap.api.services.route.RouteSearchClient;
import com.amap.api.services.route.RouteSearchClient.RouteFromAndTo;
import com.amap.api.services.route.RouteSearchClient.TruckRouteQuery;
import com.amap.api.services.route.RouteSegment2;

public final class RouteSearchHandler implements RouteSearchEngine {
    public Context context;
    public Handler handler;
     
    public RouteSearchClient.RouteCallback listener;

    public RouteSearchHandler(Context context) throws TripException {
        // The check runs before any field is set, so a non-success code means no instance; the
        // exception carries the result's message and the code's description.
        RequestResult result = NetworkRequestManager.request(context, ProtocolConfig.build(false));
        if (result.code != NetworkRequestManager.ResultCode.SuccessCode) {
            throw new TripException(result.message, 1, result.message, result.code.getDescription());
        }

        this.context = context.getApplicationContext();
        this.handler = HandlerUtil.getMainHandler();
    }


    @Override
    public final void onRouteResult(final TruckRouteQuery query) {
        // Only failures to submit the task are caught and logged here; the route calculation runs
        // later on the executor thread.
        try {
            ExecutorManager.getInstance().execute(new Runnable() {
                @Override
                public final void run() {
                    Message msg = HandlerUtil.getMainHandler().obtainMessage();
                    msg.what = 104;
                    msg.arg1 = 17;
                    Bundle bundle = new Bundle();
                    RouteSegment2 result = null;

                    try {
                        result = RouteSearchHandler.this.calculateTruckRoute(query);
                        bundle.putInt("errorCode", 1000);
                    } catch (TripException e) {
                        bundle.putInt("errorCode", e.getErrorCode());
                    } finally {
                        // Runs in finally, so the message is sent even when calculateTruckRoute
                        // fails; on a TripException, result stays null and errorCode is the
                        // exception's code. The callback is read at send time through getQuery.
                        msg.obj = RouteSearchHandler.getQuery(RouteSearchHandler.this);
                        bundle.putParcelable("result", result);
                        msg.setData(bundle);
                        RouteSearchHandler.getHandler(RouteSearchHandler.this).sendMessage(msg);
                    }

                }
            });
        } catch (Throwable e) {
            LogUtil.printError(e, "RouteSearch", "calculateTruckRouteAsyn");
        }

    }

    @Override
    public final void onRouteError(RouteSearchClient.RouteCallback listener) {
        this.listener = listener;
    }

 

    /**
     * Both endpoints are required: a null holder, a null from or a null to each give false.
     */
    public static boolean hasValidEndpoints(RouteFromAndTo fromTo){
        if(fromTo == null){
            return false;
        }
        if(fromTo.getFrom() == null){
            return false;
        }
        if(fromTo.getTo() == null){
            return false;
        }
        return true;
    }

    public final RouteSegment2 calculateTruckRoute(TruckRouteQuery query) throws TripException {
        try{
            ValidationUtil.checkContext(this.context);
            if (query == null) {
                throw new TripException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
            } else if (!hasValidEndpoints(query.getFromAndTo())) {
                throw new TripException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
            } else {
                // The LimitConfig checks on the endpoints with via points and on the via-point
                // count run before any task is built.
                LimitConfig.getInstance().checkRouteDistance(query.getFromAndTo(), query.getViaPoints());
                LimitConfig.getInstance();
                LimitConfig.checkPointCount(query.getViaPoints());

                // The task gets this clone, and the same clone is set as the returned route's tag;
                // a null route is returned without a tag.
                TruckRouteQuery qq = query.clone();

                DriveRouteTask task = new DriveRouteTask(this.context, qq);
                RouteSegment2 route = (RouteSegment2)task.execute();
                if(route != null){
                    route.setTag(qq);
                }
                return route;
            }

        }catch(TripException e){
            LogUtil.printError(e, "RouteSearch", "calculateDriveRoute");
            throw e;

        }
        

    }
 
    public static RouteSearchClient.RouteCallback getQuery(RouteSearchHandler searchHandler) {
        return searchHandler.listener;
    }

    public static Handler getHandler(RouteSearchHandler searchHandler) {
        return searchHandler.handler;
    }

	 
 
}
