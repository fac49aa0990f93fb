/*
 * Declares accessors for a nested FloatSummary, a Float max and min, a Long count, and label and
 * unit strings.
 */
package app.events;

public abstract class ScoreSummary {
    public abstract FloatSummary getStatus();
    public abstract Float getMax();
    public abstract Float getMin();
    public abstract Long getCount();
    public abstract String getLabel();
    public abstract String getUnit();
}
