/*
 * Abstract options holder; builder(name) returns a builder preset with that library name, enabled
 * true and mode 1, so callers override only what differs.
 */
package app.events;

public abstract class Options {
    public static OptionsBuilder builder(String str) {
        LoggingOptionsBuilderImpl builder = new LoggingOptionsBuilderImpl();
        builder.setLibraryName(str);
        builder.setEnabled(true);
        builder.setMode(1);
        return builder;
    }

    public abstract int getMode();

    public abstract String getName();

    public abstract boolean isEnabled();
}
