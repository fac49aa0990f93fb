package app.logging;

public abstract class LoggerFactory {

    public static LoggerCache instances;

    /**
     * Returns the client for the given options from the shared cache, creating the cache on
     * first use.
     *
     * @param options the options for this client.
     * @return the client.
     */
    public static synchronized Logger get(LoggingOptions options) {
        // Checked under the class lock, so concurrent first calls create only one cache.
        if (instances == null) {
            instances = new LoggerCache(null);
        }
        // The options object is the lookup key; the cast assumes the cache holds Logger values.
        return (Logger) instances.get(options);
    }

    /**
     * Returns the client for the "common" library; the argument is ignored.
     *
     * @return the client.
     */
    public static synchronized Logger getDefault(String s) {
        return LoggerFactory.get(LoggingOptions.builder("common").build());
    }

}
