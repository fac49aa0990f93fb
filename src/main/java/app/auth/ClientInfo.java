package app.auth;

/**
 * A container for client-identifying information.
 */
public final class ClientInfo {
    public final boolean dynamicLookup;
    public final String packageName;
    public final String action;

    public ClientInfo(String packageName, String action, boolean z, int i, boolean dynamicLookup) {
        this.packageName = packageName;
        this.action = action;
        // dynamicLookup comes from the last constructor argument, not from the third boolean.
        this.dynamicLookup = dynamicLookup;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getAction() {
        return this.action;
    }

    /**
     * @see ClientInfo#dynamicLookup
     */
    public final boolean usesDynamicLookup() {
        return this.dynamicLookup;
    }
}
