package app.events;

/**
 * Holds six optional Long fields. Getters return null for any field never set.
 */
public final class MaskedLongBuilder
{
    public Long expiresAt;
    public Long startedAt;
    public Long createdAt;
    public Long lastAccess;
    public Long updatedAt;
    public Long sizeBytes;
    
    public static Long getStartedAt(final MaskedLongBuilder builder) {
        return builder.startedAt;
    }
    
    public static Long getExpiresAt(final MaskedLongBuilder builder) {
        return builder.expiresAt;
    }
    
    public static Long getCreatedAt(final MaskedLongBuilder builder) {
        return builder.createdAt;
    }
    
    public static Long getLastAccess(final MaskedLongBuilder builder) {
        return builder.lastAccess;
    }
    
    public static Long getUpdatedAt(final MaskedLongBuilder builder) {
        return builder.updatedAt;
    }
    
    public static Long getSizeBytes(final MaskedLongBuilder builder) {
        return builder.sizeBytes;
    }
    
    // Each setter stores the value with its sign bit cleared.
    public final MaskedLongBuilder setExpiresAt(final Long expiresAt) {
        this.expiresAt = (expiresAt & Long.MAX_VALUE);
        return this;
    }
    
    public final MaskedLongBuilder setStartedAt(final Long startedAt) {
        this.startedAt = (startedAt & Long.MAX_VALUE);
        return this;
    }
    
    public final MaskedLongBuilder setCreatedAt(final Long createdAt) {
        this.createdAt = (createdAt & Long.MAX_VALUE);
        return this;
    }
    
    public final MaskedLongBuilder setLastAccess(final Long lastAccess) {
        this.lastAccess = (lastAccess & Long.MAX_VALUE);
        return this;
    }
    
    public final MaskedLongBuilder setSizeBytes(final Long sizeBytes) {
        this.sizeBytes = (sizeBytes & Long.MAX_VALUE);
        return this;
    }
    
    public final MaskedLongBuilder setUpdatedAt(final Long updatedAt) {
        this.updatedAt = (updatedAt & Long.MAX_VALUE);
        return this;
    }
    
    /**
     * Each call creates a new TimingStats from this builder, so later setter calls still change
     * this builder.
     */
    public final TimingStats build() {
        return new TimingStats(this, null);
    }
}
