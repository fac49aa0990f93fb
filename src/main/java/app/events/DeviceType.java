package app.events;

/**
 * Numbers are assigned explicitly, so reordering constants leaves getValue unchanged; ordinal()
 * would shift.
 */
public enum DeviceType implements NumberedEnum
{
    TYPE_UNKNOWN(0), 
    TYPE_THIN(1), 
    TYPE_THICK(2), 
    TYPE_GMV(3);
    
    private final int value;
    
    private DeviceType(final int value) {
        this.value = value;
    }
    
    @Override
    public final int getValue() {
        return this.value;
    }
}
