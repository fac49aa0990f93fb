/*
 * Lazily creates one shared ServiceFactory and returns a LatencyTracker from it for given options.
 * Both methods synchronize on the class, and the library-name variant builds Options and delegates
 * to the first.
 */
package app.events;

public abstract class LoggerProvider {
  public static ServiceFactory sharedInstance;

  public static synchronized LatencyTracker getLogger(Options options) {
    if (sharedInstance == null) {
      sharedInstance = new ServiceFactory(null);
    }

    return (LatencyTracker)sharedInstance.getOrCreate(options);
  }

  public static synchronized LatencyTracker getLoggerForLibrary(String libraryName) {
    return getLogger(Options.builder(libraryName).build());
  }
}
