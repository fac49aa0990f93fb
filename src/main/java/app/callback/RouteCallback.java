/*
 * Receives a route result or an error object from route searches.
 */
package app.callback;

import com.amap.api.services.route.o0Oo0oo_2;

public interface RouteCallback
{
	void onRouteResult(o0Oo0oo_2.OooO0o_2 routeResult);

	void onRouteError(o0Oo0oo_2.OooO0O0_2 routeCallback);
}
