/*
 * Abstract fluent builder whose setters return the builder, so calls chain before build().
 */
package app.events;

public abstract class OptionsBuilder {
    public abstract OptionsBuilder setEnabled(boolean value);
    public abstract OptionsBuilder setMode(int mode);
    public abstract Options build();
}
