/*
 * Fixed compile-time constants: a disabled flag, an empty string and a flag that defaults on,
 * exposed both as static fields and through getters on INSTANCE.
 */
package config.flags;

public final class BuildFlags {
    public static final boolean ENABLED = false;
    public static final BuildFlags INSTANCE = new BuildFlags();
    public static final String EMPTY_TEXT = "";
    public static final boolean DEFAULT_ON = true;

    public final boolean isEnabled() {
        return ENABLED;
    }

    public final String getEmptyText() {
        return EMPTY_TEXT;
    }

    public final boolean isDefaultOn() {
        return DEFAULT_ON;
    }
}
