/*
 * Checks that MapConfig2.toMap turns its four constructor arguments into a string map under fixed
 * keys, with the MapType constant written as its name.
 */
package app.map.config;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MapConfig2Test {
    @Test
    public void toMapAnswersItsFourKeysWithTheMapTypeByName() {
        Map<String, String> expected = new HashMap<>();
        expected.put("mapType", "googleGo");
        expected.put("mapName", "Google Maps Go");
        expected.put("packageName", "com.google.android.apps.navlite");
        expected.put("urlPrefix", "navlite://");
        // HashMap equality means no extra key may appear in the result.
        assertEquals(expected, new MapConfig2(MapType.googleGo, "Google Maps Go", "com.google.android.apps.navlite", "navlite://").toMap());
    }
}
