/*
 * Empty abstract class; it holds no state and no methods.
 */
package app.events;

public abstract class SettingsBase {
}
