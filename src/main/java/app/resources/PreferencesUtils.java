/*
 * Opens the app's shared preferences, naming the file after the package with a "_preferences"
 * suffix (package "a.b" gives "a.b_preferences") and using MODE_PRIVATE.
 */
package app.resources;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferencesUtils {

    public static SharedPreferences getPreferences(Context ctx) {
        return ctx.getSharedPreferences(getPreferencesName(ctx), getPreferenceMode());
    }

    public static String getPreferencesName(Context ctx) {
        return ctx.getPackageName() + "_preferences";
    }

    public static int getPreferenceMode() {
        return Context.MODE_PRIVATE;
    }

}
