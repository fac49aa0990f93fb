/*
 * Empty abstract type; TimingStats's constructor accepts one as its second argument.
 */
package app.events;

public abstract class AbstractRequest {

}
