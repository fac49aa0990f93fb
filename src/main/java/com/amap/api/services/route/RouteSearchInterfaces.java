package com.amap.api.services.route;

/**
 * The engine behind {@link RouteSearchClient}: submits a truck route query and sets its listener.
 */
public class RouteSearchInterfaces {
    public interface RouteSearchEngine {
        void onRouteResult(RouteSearchClient.TruckRouteQuery query);

        void onRouteError(RouteSearchClient.RouteCallback listener);
    }
}
