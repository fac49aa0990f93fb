package app.callback;

import com.amap.api.services.route.oo0o0Oo_2;

/**
 * Receives either a walk route result or its error object.
 */
public interface WalkCallback
{
	void onWalkResult(oo0o0Oo_2.OooO0O0_2 driveRouteResult);

	void onWalkError(oo0o0Oo_2.OooOO0_2 driveRouteCallback);
}
