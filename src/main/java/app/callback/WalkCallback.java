/*
 * Delivers a result typed as a drive route query, or an error object.
 */
package app.callback;

import com.amap.api.services.route.RouteSearchV2;
import com.amap.api.services.route.oo0o0Oo_2;

public interface WalkCallback
{
	void onWalkResult(RouteSearchV2.DriveRouteQuery driveRouteResult);

	void onWalkError(oo0o0Oo_2.OooOO0_2 driveRouteCallback);
}
