package app.auth;

/**
 * A container for client-identifying information.
 */
public final class ClientInfo {
    public final boolean debuggable;
    public final String name;
    public final String packageName;

    public ClientInfo(String str, String str2, boolean z, int i, boolean z2) {
        this.name = str;
        this.packageName = str2;
        // debuggable comes from the last constructor argument, not from the third boolean.
        this.debuggable = z2;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    /**
     * @see ClientInfo#debuggable
     */
    public final boolean isDebuggable() {
        return this.debuggable;
    }
}
