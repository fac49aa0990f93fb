/*
 * Holds a RetryPolicy set through a chainable setter; build hands the builder itself to a new
 * PayloadValue.
 */
package app.events;

public final class PayloadBuilder
{
    public RetryPolicy payload;
    
    public static RetryPolicy getPayload(final PayloadBuilder payloadBuilder) {
        return payloadBuilder.payload;
    }
    
    public final PayloadBuilder setPayload(final RetryPolicy payload) {
        this.payload = payload;
        return this;
    }
    
    public final PayloadValue build() {
        return new PayloadValue(this, null);
    }
}
