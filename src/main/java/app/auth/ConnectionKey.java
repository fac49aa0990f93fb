/*
 * Value key for one service binding. equals and hashCode cover action, package, flags and
 * dynamicLookup, so bindings that differ in any of them are distinct keys.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

/** Identifies one service binding: the action, the package that serves it, the bind flags. */
public final class ConnectionKey {
    public final String action;
    public final String packageName;
    public final int flags;
    public final boolean dynamicLookup;

    public ConnectionKey(String action, String packageName, int flags, boolean dynamicLookup) {
        this.action = action;
        this.packageName = packageName;
        this.flags = flags;
        this.dynamicLookup = dynamicLookup;
    }

    /**
     * Builds the intent from the action and package alone; flags and dynamicLookup take no part in
     * it.
     */
    public Intent getIntent(Context context) {
        return new Intent(action).setPackage(packageName);
    }

    @Override
    public boolean equals(Object other) {
        // There is no identity shortcut here, and a null argument fails the instanceof test and
        // gives false.
        if (!(other instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey key = (ConnectionKey) other;
        return ObjectUtils.equal(action, key.action) && ObjectUtils.equal(packageName, key.packageName)
                && flags == key.flags && dynamicLookup == key.dynamicLookup;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {action, packageName, flags, dynamicLookup});
    }
}
