package app.callback;

import com.amap.api.services.route.RouteSearchV2;

/**
 * The engine behind {@link RouteSearchV2}: {@code OooO00o} submits a drive route query,
 * {@code OooO0O0} sets the listener.
 */
public interface OooO_2 {
    void OooO00o(RouteSearchV2.DriveRouteQuery query);

    void OooO0O0(RouteSearchV2.OnRouteSearchListener listener);
}
