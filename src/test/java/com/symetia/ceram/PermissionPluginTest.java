/*
 * Exercises the permission plugin's channel on a started MainActivity. Status and rationale checks
 * read the Robolectric shadows, service status reports location on or off, and openAppSettings
 * starts the app details screen. Requests are sent without waiting, because their answer only
 * arrives once the activity's permission or activity result is delivered. Each such test sends,
 * inspects what the activity asked for, feeds back a result, then decodes the single reply. As the
 * asserted requests show, code 1 is camera, 9 media images, 4 location always and 23 drawing over
 * other apps.
 */
package com.symetia.ceram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

@RunWith(RobolectricTestRunner.class)
public class PermissionPluginTest {
    private static final String CHANNEL = "flutter.baseflow.com/permissions/methods";
    private MainActivity activity;
    private DartSide dart;
    /**
     * Holds raw reply buffers from request in arrival order, and answer expects exactly one.
     */
    private final List<ByteBuffer> replies = new ArrayList<>();

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new DartSide(activity.getFlutterEngine());
    }

    /** Sends a request as Dart would, without waiting: its answer comes with the activity's result. */
    private void request(Integer... codes) {
        // Goes to the executor directly, because DartSide's invoke would spin until a reply that
        // only comes after the result is delivered.
        activity.getFlutterEngine().getDartExecutor().handleMessageFromDart(CHANNEL, StandardMethodCodec.INSTANCE
                .encodeMethodCall(new MethodCall("requestPermissions", Arrays.asList(codes))), replies::add);
    }

    /** Delivers a request's results as the system does, which frees the activity to ask again. */
    private void answerAsTheSystem(ShadowActivity.PermissionsRequest asked, int... results) {
        Intent data = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // Uses Activity's hidden dispatchRequestPermissionsResult through reflection, which reads
        // names and results from the intent extras. The two-step location request needs this path,
        // while a one-step request can call onRequestPermissionsResult directly, as below.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, asked.requestCode), ClassParameter.from(Intent.class, data));
    }

    private Object answer() {
        assertEquals(1, replies.size());
        // The buffer is rewound so the envelope is decoded from its start.
        return StandardMethodCodec.INSTANCE.decodeEnvelope((ByteBuffer) replies.get(0).rewind());
    }

    @Test
    public void statusCheckAnswersAsTheSystemSays() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // A granted permission answers 1 and a denied one answers 0.
        assertEquals(1, dart.call(CHANNEL, "checkPermissionStatus", 1));
        assertEquals(0, dart.call(CHANNEL, "checkPermissionStatus", 9));
    }

    @Test
    public void requestOfTwoPermissionsAnswersOnceTheirResultArrives() {
        request(1, 9);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES),
                Arrays.asList(asked.requestedPermissions));
        assertTrue(replies.isEmpty());
        // While the first request is open, a second one fails with this error code instead of
        // waiting.
        DartSide.Reply busy = dart.invoke(CHANNEL, "requestPermissions", Arrays.asList(7));
        assertEquals("error " + busy, "PermissionHandler.PermissionManager", busy.code);

        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Denied with no rationale to show: permanently denied.
        assertEquals(Map.of(1, 1, 9, 4), answer());
    }

    @Test
    public void alwaysLocationAsksTheBackgroundOnlyOnceTheForegroundIsGranted() {
        request(4);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                Arrays.asList(asked.requestedPermissions));
        // The shadow grants are set too, so the plugin sees foreground location as granted once
        // the result arrives and moves on to ask for background.
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        answerAsTheSystem(asked, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);

        asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_BACKGROUND_LOCATION), Arrays.asList(asked.requestedPermissions));
        // There is no reply yet, because code 4 is answered only after the background step.
        assertTrue(replies.isEmpty());
        answerAsTheSystem(asked, PackageManager.PERMISSION_GRANTED);
        assertEquals(Map.of(4, 1), answer());
    }

    @Test
    public void settingsScreenPermissionIsAnsweredWhenTheScreenReturns() {
        // Code 23 is not a runtime permission: with overlays off, the request starts the overlay
        // settings screen for a result instead of asking the activity.
        ShadowSettings.setCanDrawOverlays(false);
        request(23);
        Intent screen = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, screen.getAction());
        assertTrue(replies.isEmpty());

        ShadowSettings.setCanDrawOverlays(true);
        // Returning from the screen after overlays were allowed answers 23 as granted.
        shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, null);
        assertEquals(Map.of(23, 1), answer());
    }

    @Test
    public void rationaleAnswersWhetherTheSystemWouldShowOne() {
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        assertEquals(true, dart.call(CHANNEL, "shouldShowRequestPermissionRationale", 1));
        // Code 9 had no rationale set, so the shadow answers false.
        assertEquals(false, dart.call(CHANNEL, "shouldShowRequestPermissionRationale", 9));
    }

    @Test
    public void serviceStatusAnswersLocationOffAndNotApplicable() {
        shadowOf((LocationManager) activity.getSystemService(Activity.LOCATION_SERVICE)).setLocationEnabled(false);
        // Location off answers 0, and camera, with no service behind it, answers 2.
        assertEquals(0, dart.call(CHANNEL, "checkServiceStatus", 3));
        assertEquals(2, dart.call(CHANNEL, "checkServiceStatus", 1));
    }

    @Test
    public void openAppSettingsStartsTheSettingsScreen() {
        assertEquals(true, dart.call(CHANNEL, "openAppSettings", null));
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The screen is opened for this app's package.
        assertEquals("package:com.symetia.ceram", started.getDataString());
    }

    @Test
    public void unknownCodeAndUnknownMethodAnswerTheirError() {
        // Code 99 maps to no permission and fails with the same error code as the busy request. An
        // unknown method gets a null reply, which DartSide reports as notImplemented.
        DartSide.Reply unknown = dart.invoke(CHANNEL, "checkPermissionStatus", 99);
        assertEquals("PermissionHandler.PermissionManager", unknown.code);
        assertEquals("notImplemented", dart.invoke(CHANNEL, "noSuchMethod", null).kind);
    }
}
