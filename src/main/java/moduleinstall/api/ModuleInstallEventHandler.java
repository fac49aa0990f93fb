/*
 * Empty abstract type with no members; the request builder passes null wherever one is taken.
 */
package moduleinstall.api;

public abstract class ModuleInstallEventHandler {
}
