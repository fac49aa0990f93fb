/*
 * Declares a marker interface with no methods, which ConnectionState implements.
 */
package app.auth;

public interface ConnectionListener {
}
