/*
 * Empty abstract class declaring no fields, methods or constructors.
 */
package app.metrics.encoders;

public abstract class ReservedBaseE {

}
