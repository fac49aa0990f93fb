/*
 * Empty abstract class; SettingsResult's constructor takes one as its second argument.
 */
package app.events;

public abstract class ResultOptions {
}
