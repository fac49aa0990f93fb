package app.model;

import android.content.Context;

import app.callback.RouteListenerSet;
import app.trip.model.TripException;

import com.amap.api.col.misc.GeocodeSearchHandler;

public final class RouteSearcher {

    public RouteListenerSet delegate;

    /**
     * Any failure while creating the delegate is printed. A TripException reaches the caller as it
     * is, any other wrapped in a RuntimeException, so no searcher is left with delegate null.
     */
    public RouteSearcher(Context context) throws TripException {
        if(delegate == null){
            try{
               delegate = new GeocodeSearchHandler(context);
                }catch(Exception error){
                    error.printStackTrace();
                    if (error instanceof TripException)
                        throw (TripException) error;
                    throw new RuntimeException(error);
                }
        }
    }
    
    /**
     * With a null delegate, this method and the next two do nothing.
     */
    public final void search(final RouteQuery listener) {
        if (delegate != null)
            delegate.setListener(listener);
    }

    public final void applyConfig(final StringPair errorListener) {
        if (delegate != null)
            delegate.setErrorListener(errorListener);
    }
    
    public final void submitRouteInfo(final RouteCallback callback) {
        if (delegate != null)
            delegate.setCallback(callback);
    }

    public static interface RouteCallback {
        void onRouteSearched(RouteResponse response, int value);

        void onLookupFinished(LookupResult geocode, int value);
    }
    
}
