/*
 * Checks that PreferencesUtils.getPreferences shares its store with PreferenceManager's default
 * SharedPreferences: a value written through one reads back through the other.
 */
package app.resources;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesUtilsTest {
    @Test
    public void getPreferencesIsTheAppsDefaultPreferencesFile() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value is already there for the read below.
        PreferencesUtils.getPreferences(context).edit().putString("k", "v").commit();
        assertEquals("v", PreferenceManager.getDefaultSharedPreferences(context).getString("k", null));
    }
}
