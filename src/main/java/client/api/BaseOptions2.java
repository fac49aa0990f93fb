/*
 * An empty abstract base with no members, usable only as a type.
 */
package client.api;

public abstract class BaseOptions2 {
}
