/*
 * An empty abstract type, accepted and ignored by NoBuilderImpl's constructor.
 */
package client.api;

public abstract class ListenerBase {
}
