/*
 * An empty abstract type with no members or behaviour of its own.
 */
package client.api;

public abstract class ClientOptions {
}
