/*
 * Drives the updater plugin's channel from the Dart side through a started MainActivity. It checks
 * what each method answers and what it leaves in the Robolectric shadows: app info, the
 * unknown-sources install permission and its settings screen, DownloadManager requests and their
 * progress, argument checks, and the APK checks that run before the installer starts. Started
 * activities are read back one at a time from the application's shadow.
 */
package com.example.flutter_chen_updater;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.symetia.ceram.DartSide;
import com.symetia.ceram.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class FlutterChenUpdaterPluginTest {
    private static final String CHANNEL = "flutter_chen_updater";
    private Application app;
    private DartSide dart;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new DartSide(activity.getFlutterEngine());
        // Every test therefore starts without the install permission, and tests that need it turn
        // it on themselves.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false); // the shadow keeps it across tests
    }

    /**
     * Pops the next started activity and checks that it is the unknown-sources settings screen for
     * this app's package. Each call consumes one started intent, so two openings need two calls.
     */
    private Intent nextSettingsScreen() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, intent.getAction());
        assertEquals(Uri.parse("package:com.symetia.ceram"), intent.getData());
        return intent;
    }

    @Test
    public void appInfoComesFromTheManifest() {
        assertEquals(Map.of("version", "1.0.0"), dart.call(CHANNEL, "getAppVersion", null));
        assertEquals(Map.of("name", "Ceram"), dart.call(CHANNEL, "getAppName", null));
    }

    @Test
    public void installPermissionIsReadAndItsSettingsScreenOpened() {
        // The first read sees the false set in start, and the second sees the true set just before
        // it.
        assertEquals(false, dart.call(CHANNEL, "checkInstallPermission", null));
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        assertEquals(true, dart.call(CHANNEL, "checkInstallPermission", null));
        assertEquals(Map.of("enabled", true), dart.call(CHANNEL, "isInstallFromUnknownSourcesEnabled", null));
        assertEquals(Map.of("success", true), dart.call(CHANNEL, "openInstallFromUnknownSourcesSettings", null));
        nextSettingsScreen();
        assertEquals(true, dart.call(CHANNEL, "requestInstallPermission", null));
        nextSettingsScreen();
    }

    @Test
    public void downloadIsEnqueuedAndReadBack() {
        // The filePath points into an update folder, yet the checks below expect the request to
        // land in the downloads folder under external files, named as the reply's expectedFileName
        // says.
        File target = new File(app.getExternalFilesDir(null), "update/app.apk");
        Map<?, ?> started = (Map<?, ?>) dart.call(CHANNEL, "downloadFile",
                Map.of("url", "http://127.0.0.1:8080/app.apk", "filePath", target.getPath()));
        assertEquals(true, started.get("success"));
        int id = (Integer) started.get("downloadId");
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
        assertEquals(Uri.parse("http://127.0.0.1:8080/app.apk"), request.getUri());
        File destination = new File(request.getDestination().getPath());
        assertEquals(new File(app.getExternalFilesDir(null), "downloads"), destination.getParentFile());
        assertEquals(started.get("expectedFileName"), destination.getName());

        // The shadow request's status and byte counts are set by hand for getDownloadProgress to
        // read back: 200000 of 200000 bytes with a successful status.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        request.setBytesSoFar(200_000);
        request.setTotalSize(200_000);
        Map<?, ?> progress = (Map<?, ?>) dart.call(CHANNEL, "getDownloadProgress", Map.of("downloadId", id));
        assertEquals(200_000, progress.get("downloaded"));
        assertEquals(200_000, progress.get("total"));
        assertEquals(DownloadManager.STATUS_SUCCESSFUL, progress.get("status"));
        assertEquals(true, progress.get("isCompleted"));
        assertEquals(Map.of("filePath", destination.getPath()),
                dart.call(CHANNEL, "getDownloadFilePath", Map.of("downloadId", id)));

        // An id that DownloadManager never issued still answers success, with zero bytes, status
        // -1 and isCompleted true.
        assertEquals(Map.of("downloaded", 0, "total", 0, "status", -1, "isCompleted", true),
                dart.call(CHANNEL, "getDownloadProgress", Map.of("downloadId", id + 1)));
    }

    @Test
    public void missingArgumentsAnswerInvalidArguments() {
        // Each method gets only a url and must answer an INVALID_ARGUMENTS channel error. The
        // method name is the assertion message, so a failure names the method that answered
        // otherwise.
        Map<String, Object> urlOnly = Map.of("url", "http://127.0.0.1:8080/app.apk");
        for (String method : new String[] {"downloadFile", "getDownloadProgress", "getDownloadFilePath", "installApk"}) {
            assertEquals(method, "INVALID_ARGUMENTS", dart.invoke(CHANNEL, method, urlOnly).code);
        }
    }

    /**
     * Goes through call, so a rejected APK must still come back as a success reply whose map holds
     * an error entry.
     */
    private Map<?, ?> install(File apk) {
        return (Map<?, ?>) dart.call(CHANNEL, "installApk", Map.of("filePath", apk.getPath()));
    }

    @Test
    public void installApkChecksTheFileThenStartsTheInstaller() throws Exception {
        File folder = new File(app.getExternalFilesDir(null), "downloads");
        folder.mkdirs();
        File apk = new File(folder, "app.apk");
        // The inputs step through one failure each: a missing path, a one-byte file named app.zip,
        // 102399 bytes (one short of 100 KiB), then 102400 zero bytes whose first two are not P
        // and K.
        assertEquals("APK文件不存在: " + apk.getAbsolutePath(), install(apk).get("error"));
        assertEquals("不是有效的APK文件", install(Files.write(new File(folder, "app.zip").toPath(), new byte[1]).toFile()).get("error"));
        Files.write(apk.toPath(), new byte[100 * 1024 - 1]);
        assertEquals("APK文件太小，可能已损坏", install(apk).get("error"));
        byte[] bytes = new byte[100 * 1024];
        Files.write(apk.toPath(), bytes);
        assertEquals("APK文件已损坏，请重新下载", install(apk).get("error"));
        // Setting the first two bytes to P and K lets the same 100 KiB file past every check
        // above.
        bytes[0] = 'P';
        bytes[1] = 'K';
        Files.write(apk.toPath(), bytes);

        // With the permission still off from start, a valid APK is refused and the settings screen
        // is opened instead.
        assertEquals(Map.of("success", false, "error", "请先允许安装未知来源应用"), install(apk));
        nextSettingsScreen();

        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        assertEquals(Map.of("success", true), install(apk));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // The authority is the app package plus .flutter_chen_updater.fileprovider, and the file
        // in the external downloads folder maps to the downloads path.
        assertEquals(Uri.parse("content://com.symetia.ceram.flutter_chen_updater.fileprovider/downloads/app.apk"),
                intent.getData());
        // Masks the flags so only the read-grant bit is compared, whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
