/*
 * Configures a route search from a query, an error string pair and a searcher's callback.
 */
package app.callback;

import app.model.RouteQuery;
import app.model.RouteSearcher;
import app.model.StringPair;

public interface RouteListenerSet
{
	void setListener(RouteQuery routeQuery);

	void setErrorListener(StringPair pair);

	void setCallback(RouteSearcher.RouteCallback routeCallback);
}
