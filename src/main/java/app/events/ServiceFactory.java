/*
 * Factory that builds a LatencyTracker from an Options key. It takes the shared MlKitContext and
 * wraps its Context and the options in a CompositeDispatcher. It then fetches the ComponentImpl
 * registered with that context and passes these, together with the options' name, to the tracker.
 */
package app.events;

import android.content.Context;
import app.task.CachingFactory;
import app.task.ComponentImpl;
import app.task.MlKitContext;

public final class ServiceFactory extends CachingFactory
{
    public ServiceFactory(final FactoryToken token) {
    }
    
    @Override
    public final Object create(final Object o) {
        // The key must be an Options; any other type throws ClassCastException.
        final Options options = (Options) o;
        final Object locales = LatencyTracker.cachedLocales;
        final MlKitContext mlKitContext = MlKitContext.getInstance();
        final Context dispatcherContext = MlKitContext.getInstance().getContext();
        final CompositeDispatcher dispatcher = new CompositeDispatcher(dispatcherContext, options);
        final String name = options.getName();
        final Context context = mlKitContext.getContext();
        final ComponentImpl component = (ComponentImpl) mlKitContext.get(ComponentImpl.class);
        return new LatencyTracker(context, component, dispatcher, name);
    }
}
