/*
 * Empty abstract class; DetectionResult's constructor takes it as its second parameter.
 */
package app.metrics.encoders;

public abstract class ReservedBaseR {

}
