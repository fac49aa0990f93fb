/*
 * Declares boxed Float accessors for max, mean, min, total and variance.
 */
package app.events;

public abstract class FloatSummary {
    public abstract Float getMax();
    public abstract Float getMean();
    public abstract Float getMin();
    public abstract Float getTotal();
    public abstract Float getVariance();
}
