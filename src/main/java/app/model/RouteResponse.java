/*
 * Couples a RouteQuery with the RouteResult found for it; only the result has a getter.
 */
package app.model;

public class RouteResponse {

    public RouteQuery query;

    public RouteResult result;

    public RouteResponse(RouteQuery query, RouteResult result) {
        super();
        this.query = query;
        this.result = result;
    }


    public RouteResult getResult() {
        return result;
    }
}
