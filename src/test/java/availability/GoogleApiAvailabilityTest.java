/*
 * Tests GoogleApiAvailability against Robolectric's package manager, dialog and notification
 * shadows. installPlayServices installs a package under the Play services name with a chosen
 * version code and enabled flag, replacing the previous one, and the checks read what
 * checkAvailability answers after each install. The dialog test shows the error dialog on a plain
 * Activity and on a FragmentActivity, where it lives in a tagged fragment, and follows the Install
 * button to the intent it starts. The notification test checks the posted notification and its
 * channel, then checks that a later call posts only after two minutes of looper time.
 */
package availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class GoogleApiAvailabilityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final GoogleApiAvailability availability = GoogleApiAvailability.getInstance();

    private void installPlayServices(int versionCode, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = enabled;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void answersWhatThePackageManagerShows() {
        assertEquals(1, availability.checkAvailability(app));
        assertEquals(0, AssetSource.getInstance().getModuleVersion(app));

        // The codes traced here are 1 with nothing installed, 2 for a version 1000 below
        // AssetSource.VERSION_CODE, 3 for the current version disabled, and 0 for it enabled.
        installPlayServices(AssetSource.VERSION_CODE - 1000, true);
        assertEquals(2, availability.checkAvailability(app));
        // Asking for the old package's own version gives 0, so an equal version code passes.
        assertEquals(0, availability.checkAvailabilityForVersion(app, AssetSource.VERSION_CODE - 1000));

        installPlayServices(AssetSource.VERSION_CODE, false);
        assertEquals(3, availability.checkAvailability(app));
        installPlayServices(AssetSource.VERSION_CODE, true);
        assertEquals(0, availability.checkAvailability(app));
        // getModuleVersion is the installed version code, and it was 0 before any install.
        assertEquals(AssetSource.VERSION_CODE, AssetSource.getInstance().getModuleVersion(app));
    }

    @Test
    public void errorDialogForMissingServicesShowsServedTextsAndStartsTheInstall() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // checkAvailability gives 1 here, since this test installs nothing.
        assertTrue(availability.showErrorDialog(activity, availability.checkAvailability(activity), 7, null));
        // Idling runs any posted work, so the dialog is up before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Get Google Play services", shadowOf(dialog).getTitle().toString());
        assertEquals("Ceram won't run without Google Play services, which are missing from your device.",
                shadowOf(dialog).getMessage().toString());
        assertEquals("Install", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent is started for a result and carries the Play services package id in its data
        // URI; the click also dismisses the dialog.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(started.getDataString().contains("id=com.google.android.gms"));
        assertFalse(dialog.isShowing());

        FragmentActivity support = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Code 2 shows Update on the positive button instead of Install.
        assertTrue(availability.showErrorDialog(support, 2, 7, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(support.getSupportFragmentManager().findFragmentByTag("GooglePlayServicesErrorDialog"));
        assertEquals("Update", ShadowAlertDialog.getLatestAlertDialog()
                .getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Code 0 is no error: no dialog is shown, and the call answers false.
        assertFalse(availability.showErrorDialog(activity, 0, 7, null));
    }

    @Test
    public void errorNotificationPostsAndUpdatingRechecksAfterTwoMinutes() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        availability.showDefaultErrorNotification(app, 1);
        Notification posted = notifications.getNotification(10436);
        assertEquals("Get Google Play services",
                posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("com.google.android.gms.availability", posted.getChannelId());
        // The channel must exist on the manager, not only be named on the notification.
        assertEquals("Google Play services availability",
                manager.getNotificationChannel(posted.getChannelId()).getName().toString());
        assertNotNull(posted.contentIntent);

        // Cleared first, so size counts only what the second call posts.
        manager.cancelAll();
        // Code 18 posts nothing at once; the notification appears only after two minutes of looper
        // time.
        availability.showErrorNotification(app, 18, null, null);
        assertEquals(0, notifications.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertNotNull(notifications.getNotification(10436));
    }
}
