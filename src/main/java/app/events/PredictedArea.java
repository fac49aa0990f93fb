/*
 * Box of four float coordinates exposed through the FloatSummary getters: getMean, getTotal,
 * getMax and getVariance return xMin, yMin, xMax and yMax, and getMin returns 0. Equality and
 * hashing use the raw float bits of the four coordinates, with the fifth value fixed at 0, and any
 * FloatSummary can compare equal to it.
 */
package app.events;

public final class PredictedArea extends FloatSummary {
    public final float xMin;
    public final float yMin;
    public final float xMax;
    public final float yMax;

    @Override
    public final Float getMean() {
        return this.xMin;
    }

    @Override public final Float getTotal() {
        return this.yMin;
    }

    @Override public final Float getMax() {
        return this.xMax;
    }

    @Override public final Float getVariance() {
        return this.yMax;
    }

    @Override public final Float getMin() {
        return 0.0F;
    }

    /**
     * confidenceScore is not stored, so every instance reports 0 for it through getMin, equals,
     * hashCode and toString.
     */
    public PredictedArea(float xMin, float yMin, float xMax, float yMax, float confidenceScore) {
        this.xMin = xMin;
        this.yMin = yMin;
        this.xMax = xMax;
        this.yMax = yMax;
    }

    @Override public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (obj instanceof FloatSummary) {
                FloatSummary other = (FloatSummary)obj;
                // floatToIntBits makes NaN equal NaN and 0.0 differ from -0.0, unlike ==; for
                // example, xMin 0.0 against a getMean of -0.0 gives false. A null Float from the
                // other object would throw while unboxing.
                if (Float.floatToIntBits(this.xMin) == Float.floatToIntBits(other.getMean()) && Float.floatToIntBits(this.yMin) == Float.floatToIntBits(other.getTotal()) && Float.floatToIntBits(this.xMax) == Float.floatToIntBits(other.getMax()) && Float.floatToIntBits(this.yMax) == Float.floatToIntBits(other.getVariance())) {
                    // The other confidence score is read but not compared; both count as 0.
                    int confidenceBits = Float.floatToIntBits(0.0F);
                    other.getMin();
                    if (confidenceBits == Float.floatToIntBits(0.0F)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override public final int hashCode() {
        // Starts from xMin's bits XOR 1000003, then for each next value multiplies by 1000003 and
        // XORs its bits in, ending with the bits of 0.0; equal bits give equal hashes, so this
        // agrees with equals.
        return ((((Float.floatToIntBits(this.xMin) ^ 1000003) * 1000003 ^ Float.floatToIntBits(this.yMin)) * 1000003 ^ Float.floatToIntBits(this.xMax)) * 1000003 ^ Float.floatToIntBits(this.yMax)) * 1000003 ^ Float.floatToIntBits(0.0F);
    }

    @Override public final String toString() {
        // Always prints confidenceScore=0.0.
        return "PredictedArea{xMin=" + this.xMin + ", yMin=" + this.yMin + ", xMax=" + this.xMax + ", yMax=" + this.yMax + ", confidenceScore=" + 0.0F + "}";
    }
}
