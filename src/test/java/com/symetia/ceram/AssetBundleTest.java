/*
 * Tests the asset bundle channel from the Dart side. getDataDirectory answers the path of the
 * activity's private flutter directory, extractFromUri unpacks a zip read through a content URI
 * into flutter_assets under that directory, and clearFlutterAssets deletes that folder again.
 */
package com.symetia.ceram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetBundleTest {
    private static final String CHANNEL = "com.symetia.ceram/asset_bundle";
    private static final String PROVIDER = "com.symetia.ceram.flutter_chen_updater.fileprovider";
    private MainActivity activity;
    private DartSide dart;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new DartSide(activity.getFlutterEngine());
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void dataDirectoryCallAnswersThePath() {
        assertEquals(activity.getDir("flutter", Context.MODE_PRIVATE).getPath(),
                dart.call(CHANNEL, "getDataDirectory", null));
    }

    @Test
    public void extractsAPickedZipIntoFlutterAssetsAndClearsIt() throws Exception {
        // The zip sits in the external downloads folder, which the updater's FileProvider serves,
        // so the plugin must read it through a content URI rather than a file path.
        File zip = new File(activity.getExternalFilesDir("downloads"), "bundle.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("AssetManifest.json"));
            out.write("{}".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("fonts/"));
            out.putNextEntry(new ZipEntry("fonts/a.ttf"));
            out.write("font".getBytes(StandardCharsets.UTF_8));
        }
        Uri uri = FileProvider.getUriForFile(activity, PROVIDER, zip);
        assertEquals("content", uri.getScheme());

        assertEquals(true, dart.call(CHANNEL, "extractFromUri", Map.of("uri", uri.toString())));
        // The directory is asked of the channel rather than computed, so the test follows wherever
        // the plugin puts it.
        File assets = new File((String) dart.call(CHANNEL, "getDataDirectory", null), "flutter_assets");
        assertEquals("{}", read(new File(assets, "AssetManifest.json")));
        // Files are laid flat, the folder entry as a folder.
        assertEquals("font", read(new File(assets, "a.ttf")));
        assertTrue(new File(assets, "fonts").isDirectory());

        dart.call(CHANNEL, "clearFlutterAssets", null);
        // clearFlutterAssets removes the whole folder, not only the files in it.
        assertFalse(assets.exists());
    }

    @Test
    public void unreadableUriAnswersFalse() {
        // The URI names a file that was never written. Extraction answers false as a success reply
        // rather than as a channel error.
        assertEquals(false, dart.call(CHANNEL, "extractFromUri",
                Map.of("uri", "content://" + PROVIDER + "/downloads/missing.zip")));
    }
}
