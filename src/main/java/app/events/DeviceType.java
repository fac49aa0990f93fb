package app.events;

import com.google.firebase.encoders.json.NumberedEnum;
import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Numbers are assigned explicitly, so reordering constants leaves getNumber unchanged; ordinal()
 * would shift.
 */
public enum DeviceType implements NumberedEnum, ProtoEnum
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
    public final int getNumber() {
        return this.value;
    }
}
