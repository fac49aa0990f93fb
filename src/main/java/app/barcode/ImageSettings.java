/*
 * Message class for a date and time: six int fields from year to second plus a boolean, exposed by
 * getters and 0 or false on a new instance. The static block registers its default instance, which
 * both accessors return. Oooo00O answers the base class's numbered requests.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

/** A date and time (of a calendar event); the flag tells UTC. */
public final class ImageSettings extends o0O00oO0 implements o0OOO00 {
    private static final ImageSettings DEFAULT_INSTANCE = new ImageSettings();
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    private boolean flags;

    static {
        // Registers the shared default for this class when the class initializes.
        OooOoOO(ImageSettings.class, DEFAULT_INSTANCE);
    }

    public static ImageSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ImageSettings getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    public final int getYear() {
        return this.year;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getDay() {
        return this.day;
    }

    public final int getHour() {
        return this.hour;
    }

    public final int getMinute() {
        return this.minute;
    }

    public final int getSecond() {
        return this.second;
    }

    public final boolean getFlags() {
        return this.flags;
    }

    @Override
    public final Object Oooo00O(int method, Object arg0, Object arg1) {
        // Method 1 gives the byte 1, 3 the message info, 4 a new ImageSettings, 5 an
        // ImageSettingsBuilder and 6 the default; method 2 and all others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return OooOo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new ImageSettings();
            case 4:
                return new ImageSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
