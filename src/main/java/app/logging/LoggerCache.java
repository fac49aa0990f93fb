/*
 * Makes the vision logger for a set of logging options from the ML Kit context's application
 * context and its ComponentImpl; lookups go through the base class's getOrCreate.
 */
package app.logging;

import android.content.Context;

import app.metrics.encoders.VisionLogger;
import app.task.CachingFactory;
import app.task.ComponentImpl;
import app.task.MlKitContext;

/** Creates one {@link Logger} per {@link LoggingOptions}, sending through a {@link LoggerClient}. */
public final class LoggerCache extends CachingFactory {

  public LoggerCache(Marker2 marker) {}

  public Object get(Object options) {
    return getOrCreate(options);
  }

  @Override
  public Object create(Object o) {
    // Any key that is not a LoggingOptions throws a ClassCastException here.
    LoggingOptions options = (LoggingOptions) o;
    MlKitContext mlKitContext = MlKitContext.getInstance();
    Context context = mlKitContext.getContext();
    ComponentImpl component = (ComponentImpl) mlKitContext.get(ComponentImpl.class);
    // Each new logger gets its own LoggerClient for these options, and the library name is passed
    // to the logger as well.
    return new VisionLogger(context, component, new LoggerClient(context, options), options.getLibraryName());
  }
}
