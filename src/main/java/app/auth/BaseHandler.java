/*
 * Declares an abstract class with no fields or methods of its own.
 */
package app.auth;

public abstract class BaseHandler {
}
