/*
 * Holds five strings and two ImageSettings messages, a primary and a fallback, each read as
 * ImageSettings' shared default when unset. Unlike the other classes here, Oooo00O keeps no
 * memoized byte: it reports 1 for the first id and never reads its two arguments. String getters
 * return the fields directly.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class DetectorConfig extends o0O00oO0 implements o0OOO00 {
    private static final DetectorConfig DEFAULT_INSTANCE = new DetectorConfig();
    private int bitField0;
    private ImageSettings settings;
    private ImageSettings fallbackSettings;
    private String value = "";
    private String description = "";
    private String label = "";
    private String hint = "";
    private String notes = "";

    static {
        OooOoOO(DetectorConfig.class, DEFAULT_INSTANCE);
    }

    public static DetectorConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DetectorConfig getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    public final String getValue() {
        return value;
    }

    public final ImageSettings getSettings() {
        ImageSettings settings = this.settings;
        return settings == null ? ImageSettings.getSharedDefault() : settings;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0
    public final Object Oooo00O(int methodId, Object first, Object second) {
        // Ids map as caseIndex = methodId - 1: 1 returns (byte) 1, 3 the layout via OooOo, 4 a new
        // DetectorConfig, 5 a DetectorConfigBuilder, 6 DEFAULT_INSTANCE; methodId 2 gives
        // caseIndex 1, which matches no branch, so it and all other ids return null.
        int caseIndex = methodId - 1;
        if (caseIndex != 0) {
            if (caseIndex != 2) {
                if (caseIndex != 3) {
                    if (caseIndex != 4) {
                        if (caseIndex != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DetectorConfigBuilder(null);
                }
                return new DetectorConfig();
            }
            Object[] objects = {"", "", "", "", "", "", "", ""};
            return OooOo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public final ImageSettings getFallbackSettings() {
        ImageSettings fallbackSettings = this.fallbackSettings;
        // Null reads as ImageSettings.getSharedDefault(), the same object getSettings returns when
        // its own field is null.
        return fallbackSettings == null ? ImageSettings.getSharedDefault() : fallbackSettings;
    }

    public final String getLabel() {
        return label;
    }

    public final String getDescription() {
        return description;
    }

    public final String getHint() {
        return hint;
    }

    public final String getNotes() {
        return notes;
    }
}
