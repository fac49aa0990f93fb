/*
 * Empty abstract class; SettingsRecord's constructor takes one as its second argument.
 */
package app.events;

public abstract class SettingsOptions {
}
