/*
 * Immutable holder of five values taken from a ResultBuilder, exposed both as public final fields
 * and through getters that return the same references.
 */
package app.events;

import app.metrics.encoders.ImmutableList;

public final class DetectorResults
{
    public final ResultMetadata first;
    public final ScanConfig second;
    public final ImmutableList third;
    public final ImmutableList fourth;
    public final ResultKey fifth;
    
    /**
     * Each value is read once through ResultBuilder's static accessors, so changing the builder
     * afterwards does not change this object; the tag argument is not read.
     */
    public DetectorResults(final ResultBuilder builder, final DetectorResultsTag tag) {
        this.first = ResultBuilder.getResult(builder);
        this.second = ResultBuilder.getInfo(builder);
        this.third = ResultBuilder.getPrimaryList(builder);
        this.fourth = ResultBuilder.getSecondaryList(builder);
        this.fifth = ResultBuilder.getOptions(builder);
    }
    
    public final ImmutableList getThird() {
        return this.third;
    }
    
    public final ImmutableList getFourth() {
        return this.fourth;
    }
    
    public final ResultKey getFifth() {
        return this.fifth;
    }
    
    public final ResultMetadata getFirst() {
        return this.first;
    }
    
    public final ScanConfig getSecond() {
        return this.second;
    }
}
