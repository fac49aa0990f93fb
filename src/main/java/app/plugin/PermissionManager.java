/*
 * Runs one permission request at a time for a Flutter plugin, keeping its state in
 * pendingListener, results, settingsQueue and asked. requestPermissions answers granted or
 * Android-less codes at once, queues codes granted on a settings screen, and collects the rest for
 * the runtime dialog; askNext then walks through those steps. A settings screen's return arrives
 * through onActivityResult and the dialog's answer through onRequestPermissionsResult. Both record
 * statuses and call askNext again until nothing is left and the listener gets the map. setActivity
 * must be called before a request or a rationale query, or the errors callback is told instead.
 */
package app.plugin;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import io.flutter.plugin.common.PluginRegistry;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the status of a permission (by the Dart side's code), asks for permissions through the activity
 * (runtime permissions in one system dialog, settings-screen permissions one screen at a time) and answers
 * once every result has arrived, and tells whether a rationale should be shown.
 */
public final class PermissionManager implements PluginRegistry.ActivityResultListener,
        PluginRegistry.RequestPermissionsResultListener {
    /**
     * These are the status numbers answered to the Dart side. statusOf only gives GRANTED or
     * DENIED; PERMANENTLY_DENIED is set only after a dialog, in onRequestPermissionsResult.
     */
    private static final int DENIED = 0;
    private static final int GRANTED = 1;
    private static final int PERMANENTLY_DENIED = 4;
    /** The highest permission code the Dart side sends (calendarFullAccess). */
    private static final int LAST_CODE = 37;
    /**
     * These request codes mark this class's activity results. Both listener methods return false
     * for any other code, leaving that result to other listeners.
     */
    private static final int PERMISSIONS_REQUEST = 24;
    private static final int SETTINGS_REQUEST = 25;
    /**
     * The error code passed to every errors callback this class makes.
     */
    private static final String ERROR = "PermissionHandler.PermissionManager";

    public interface IntListener {
        void onResult(int status);
    }

    public interface BoolListener {
        void onResult(boolean value);
    }

    public interface MapListener {
        void onResult(Map<Integer, Integer> statuses);
    }

    /**
     * Used for every status check and for the package name in settings URIs; unlike activity, it
     * is set once.
     */
    private final Context context;
    /**
     * Set through setActivity. While it is null, requests and rationale queries fail through
     * hasNoActivity, but status checks still work.
     */
    private Activity activity;
    /**
     * Non-null exactly while a request is running. It doubles as the busy flag checked by
     * requestPermissions and by both result listeners.
     */
    private MapListener pendingListener;
    /**
     * Maps each code of the running request to its status and is replaced at each new request. A
     * code listed twice keeps the status written last.
     */
    private Map<Integer, Integer> results;
    /**
     * Codes waiting for a settings screen. The head is the screen currently open, and it is
     * removed only when that screen's result returns.
     */
    private final ArrayDeque<Integer> settingsQueue = new ArrayDeque<>();
    /**
     * Codes for the current dialog round. It is cleared after each answer and refilled with any
     * code that must be asked again.
     */
    private final List<Integer> asked = new ArrayList<>();

    public PermissionManager(Context context) {
        this.context = context;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Answers from the current grants alone, with no activity needed; a code with no Android
     * permission answers DENIED.
     */
    public void checkPermissionStatus(int code, IntListener listener, StringCallback errors) {
        if (isUnknown(code, errors)) {
            return;
        }
        listener.onResult(statusOf(code));
    }

    public void shouldShowRequestPermissionRationale(int code, BoolListener listener, StringCallback errors) {
        if (isUnknown(code, errors) || hasNoActivity(errors)) {
            return;
        }
        // The answer is true if any of the code's permissions wants a rationale. A code with no
        // Android permission, or none on this version, answers false.
        String[] names = namesOf(code);
        boolean show = false;
        for (String name : names == null ? new String[0] : names) {
            show |= ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
        }
        listener.onResult(show);
    }

    /**
     * The checks run in this order, and each one reports a single error and returns: a running
     * request, no activity, then every code. All of them come before any state is touched, so a
     * rejected call leaves the running request undisturbed.
     */
    public void requestPermissions(List<Integer> codes, MapListener listener, StringCallback errors) {
        if (pendingListener != null) {
            errors.onComplete(ERROR, "A permission request is already running; wait for its answer before asking again.");
            return;
        }
        if (hasNoActivity(errors)) {
            return;
        }
        for (int code : codes) {
            if (isUnknown(code, errors)) {
                return;
            }
        }
        results = new HashMap<>();
        for (int code : codes) {
            int status = statusOf(code);
            String[] names = namesOf(code);
            // Example on API 30, with camera and overlay not granted, for codes [1, 23, 28]. Code
            // 28 goes straight into results as GRANTED, because it has no name before API 31. Code
            // 23 is queued for its settings screen, and code 1 is added to asked.
            if (status == GRANTED || names == null || names.length == 0) {
                results.put(code, status);
            } else if (settingsAction(code) != null) {
                settingsQueue.add(code);
            } else {
                asked.add(code);
            }
        }
        // Set before askNext, which answers at once and clears it again when every code was
        // already settled above.
        pendingListener = listener;
        askNext();
    }

    /** Opens the next settings screen, else asks the runtime permissions, else answers. */
    private void askNext() {
        // Settings screens go first, one per round trip. peek leaves the code queued so that
        // onActivityResult can take it when the screen returns.
        if (!settingsQueue.isEmpty()) {
            int code = settingsQueue.peek();
            Intent intent = new Intent(settingsAction(code));
            // Every settings screen except code 27's is opened for this app through a package URI.
            if (code != 27) {
                intent.setData(Uri.parse("package:" + context.getPackageName()));
            }
            activity.startActivityForResult(intent, SETTINGS_REQUEST);
        } else if (!asked.isEmpty()) {
            // All asked codes share one dialog. For code 4, runtimeNamesOf may give fewer names
            // than namesOf.
            List<String> names = new ArrayList<>();
            for (int code : asked) {
                names.addAll(Arrays.asList(runtimeNamesOf(code)));
            }
            ActivityCompat.requestPermissions(activity, names.toArray(new String[0]), PERMISSIONS_REQUEST);
        } else {
            // Cleared before the call, so a listener that starts a new request is not turned away
            // as busy.
            MapListener listener = pendingListener;
            pendingListener = null;
            listener.onResult(results);
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns false for other request codes, and also when no request is running or no
        // settings screen is queued.
        if (requestCode != SETTINGS_REQUEST || pendingListener == null || settingsQueue.isEmpty()) {
            return false;
        }
        // The status is read again from the system after the screen closes, and then the next step
        // is taken.
        int code = settingsQueue.poll();
        results.put(code, statusOf(code));
        askNext();
        return true;
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Returns false for other request codes, and also when no request is running or no dialog
        // round is pending.
        if (requestCode != PERMISSIONS_REQUEST || pendingListener == null || asked.isEmpty()) {
            return false;
        }
        Map<String, Integer> grants = new HashMap<>();
        // The loop is bounded by both arrays, so unequal lengths cannot overflow. A name asked but
        // missing from the answer counts as not granted below.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            grants.put(permissions[i], grantResults[i]);
        }
        List<Integer> again = new ArrayList<>();
        for (int code : asked) {
            // Trace on API 30 with no location granted. Round one asks fine and coarse for code 4.
            // If both are granted, the answer lacks the background key and code 3 is now GRANTED,
            // so 4 is kept for a second round that asks for background alone. An empty answer or a
            // denied foreground ends the loop.
            if (code == 4 && Build.VERSION.SDK_INT >= 30 && !grants.isEmpty()
                    && !grants.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION) && statusOf(3) == GRANTED) {
                // The foreground location was just granted; the background location is asked next.
                again.add(code);
                continue;
            }
            // Starts as granted. Each name that is not granted overwrites it, so the last such
            // name decides between DENIED and PERMANENTLY_DENIED.
            int status = GRANTED;
            for (String name : runtimeNamesOf(code)) {
                Integer grant = grants.get(name);
                if (grant == null || grant != PackageManager.PERMISSION_GRANTED) {
                    // Denied with no rationale to show: the system will not ask again.
                    status = ActivityCompat.shouldShowRequestPermissionRationale(activity, name) ? DENIED : PERMANENTLY_DENIED;
                }
            }
            results.put(code, status);
        }
        // All settings screens were handled before this dialog, so askNext now either asks the
        // kept code or answers.
        asked.clear();
        asked.addAll(again);
        askNext();
        return true;
    }

    /**
     * Codes 0 to LAST_CODE pass, including those with no Android permission; those later answer
     * DENIED.
     */
    private boolean isUnknown(int code, StringCallback errors) {
        if (code >= 0 && code <= LAST_CODE) {
            return false;
        }
        errors.onComplete(ERROR, "Unknown permission code: " + code);
        return true;
    }

    private boolean hasNoActivity(StringCallback errors) {
        if (activity != null) {
            return false;
        }
        errors.onComplete(ERROR, "No activity to ask the permissions from.");
        return true;
    }

    /** The runtime permissions to ask for a code; from Android 11 the background location follows the foreground one. */
    private String[] runtimeNamesOf(int code) {
        // Until code 3 is granted, this asks for the foreground pair and afterwards only for the
        // background permission. The code-4 second round in onRequestPermissionsResult relies on
        // this.
        if (code == 4 && Build.VERSION.SDK_INT >= 30) {
            return statusOf(3) == GRANTED
                    ? new String[] {Manifest.permission.ACCESS_BACKGROUND_LOCATION} : namesOf(3);
        }
        return namesOf(code);
    }

    /**
     * Codes granted on a settings screen are read from their system service. Each counts as
     * GRANTED below the API level where its check begins. Every other code needs all of its named
     * permissions granted.
     */
    private int statusOf(int code) {
        int sdk = Build.VERSION.SDK_INT;
        switch (code) {
            case 16:
                // The ternary binds last, so this reads (sdk < 23 || ignoring) ? GRANTED : DENIED;
                // the same holds for the cases below.
                return sdk < 23 || ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                        .isIgnoringBatteryOptimizations(context.getPackageName()) ? GRANTED : DENIED;
            case 17:
                // Below API 33 this is whether the app's notifications are enabled. From 33, the
                // break falls through to checking POST_NOTIFICATIONS.
                if (sdk < 33) {
                    return NotificationManagerCompat.from(context).areNotificationsEnabled() ? GRANTED : DENIED;
                }
                break;
            case 22:
                return sdk < 30 || Environment.isExternalStorageManager() ? GRANTED : DENIED;
            case 23:
                return sdk < 23 || Settings.canDrawOverlays(context) ? GRANTED : DENIED;
            case 24:
                return sdk < 26 || context.getPackageManager().canRequestPackageInstalls() ? GRANTED : DENIED;
            case 27:
                return sdk < 23 || ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                        .isNotificationPolicyAccessGranted() ? GRANTED : DENIED;
            case 34:
                return sdk < 31 || ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                        .canScheduleExactAlarms() ? GRANTED : DENIED;
            default:
                break;
        }
        String[] names = namesOf(code);
        // Null (no Android permission) gives DENIED. An empty array skips the loop and gives
        // GRANTED, as for code 28 below API 31.
        if (names == null) {
            return DENIED;
        }
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                return DENIED;
            }
        }
        return GRANTED;
    }

    /** The settings screen that grants a settings-screen permission, else null. */
    private static String settingsAction(int code) {
        // Every code here also has its own case in statusOf. requestPermissions sends a code here
        // only when that status is not GRANTED.
        switch (code) {
            case 16:
                return Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS;
            case 22:
                return Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
            case 23:
                return Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
            case 24:
                return Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES;
            case 27:
                return Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS;
            case 34:
                return Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM;
            default:
                return null;
        }
    }

    /**
     * The Android permissions a code stands for on this device: null where Android has none (iOS-only codes),
     * empty where this Android version needs none.
     */
    private static String[] namesOf(int code) {
        int sdk = Build.VERSION.SDK_INT;
        // Several codes share one list: 0 and 37, 3 and 5, 7 and 14. Code 4 below API 29 borrows
        // the list of code 3, and code 35 below API 33 borrows the list of code 12.
        switch (code) {
            case 0:
            case 37:
                return new String[] {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
            case 1:
                return new String[] {Manifest.permission.CAMERA};
            case 2:
                return new String[] {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.GET_ACCOUNTS};
            case 3:
            case 5:
                return new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case 4:
                return sdk < 29 ? namesOf(3) : new String[] {Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};
            case 7:
            case 14:
                return new String[] {Manifest.permission.RECORD_AUDIO};
            case 8:
                return new String[] {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
            case 9:
                // Codes 9, 32 and 33 use READ_EXTERNAL_STORAGE below API 33, so on such devices
                // one grant answers all three.
                return new String[] {sdk < 33 ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES};
            case 12:
                return new String[] {Manifest.permission.BODY_SENSORS};
            case 13:
                return new String[] {Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS,
                        Manifest.permission.READ_SMS};
            case 15:
                return new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case 16:
                return new String[] {Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS};
            case 17:
                return sdk < 33 ? new String[0] : new String[] {Manifest.permission.POST_NOTIFICATIONS};
            case 18:
                return sdk < 29 ? new String[0] : new String[] {Manifest.permission.ACCESS_MEDIA_LOCATION};
            case 19:
                return sdk < 29 ? new String[0] : new String[] {Manifest.permission.ACTIVITY_RECOGNITION};
            case 21:
                return new String[] {Manifest.permission.BLUETOOTH};
            case 22:
                return new String[] {Manifest.permission.MANAGE_EXTERNAL_STORAGE};
            case 23:
                return new String[] {Manifest.permission.SYSTEM_ALERT_WINDOW};
            case 24:
                return new String[] {Manifest.permission.REQUEST_INSTALL_PACKAGES};
            case 27:
                return new String[] {Manifest.permission.ACCESS_NOTIFICATION_POLICY};
            case 28:
                return sdk < 31 ? new String[0] : new String[] {Manifest.permission.BLUETOOTH_SCAN};
            case 29:
                return sdk < 31 ? new String[0] : new String[] {Manifest.permission.BLUETOOTH_ADVERTISE};
            case 30:
                return sdk < 31 ? new String[0] : new String[] {Manifest.permission.BLUETOOTH_CONNECT};
            case 31:
                return sdk < 33 ? new String[0] : new String[] {Manifest.permission.NEARBY_WIFI_DEVICES};
            case 32:
                return new String[] {sdk < 33 ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_VIDEO};
            case 33:
                return new String[] {sdk < 33 ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_AUDIO};
            case 34:
                return new String[] {Manifest.permission.SCHEDULE_EXACT_ALARM};
            case 35:
                return sdk < 33 ? namesOf(12) : new String[] {Manifest.permission.BODY_SENSORS_BACKGROUND};
            case 36:
                return new String[] {Manifest.permission.WRITE_CALENDAR};
            default:
                return null;
        }
    }
}
