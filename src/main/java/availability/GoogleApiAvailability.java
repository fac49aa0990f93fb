/*
 * Shared singleton that wraps the availability checks of its base class and turns error codes into
 * user-facing dialogs and status-bar notifications. Dialog requests go through createErrorDialog
 * and then showDialogFragment, which hosts the dialog in a support or platform dialog fragment
 * depending on the activity type. Notification requests end in showErrorNotification, which may
 * schedule a delayed handler message instead of posting. On Android O and later it reads channelId
 * under lock and, when that field is null, makes sure a default channel exists. Codes 1 to 3 also
 * clear AvailabilityUtil.availabilityFlag.
 */
package availability;

import channel.ChannelFactory;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.base.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SupportErrorDialogFragment;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.api.internal.zabx;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DeviceProperties;
import com.google.android.gms.common.wrappers.InstantApps;

import api.manager.Task;

import app.auth.TaskBase;
import app.auth.RouteCommon;

import compat.PendingIntentHelper;
import compat.ReceiverHelper;

import util.BuildChecks;

/** Class that defines constants and utilities for checking service state. */
public class GoogleApiAvailability extends AssetSource {
  public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = AssetSource.VERSION_CODE;

  /**
   * Guards reads of channelId so that notification posting sees a consistent value across threads.
   */
  public static final Object lock = new Object();
  public static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

  /**
   * When this is null, showErrorNotification uses the fixed default channel id and creates or
   * renames that channel itself.
   */
  public String channelId;

  /** Returns the public API instance of GoogleApiAvailability. */
  public static GoogleApiAvailability getInstance() {
    return INSTANCE;
  }

  @Override
  public Intent getErrorResolutionIntent(Context context, int errorCode, String extraMessage) {
    return super.getErrorResolutionIntent(context, errorCode, extraMessage);
  }

  @Override
  public final boolean isUserResolvableError(int errorCode) {
    return super.isUserResolvableError(errorCode);
  }

  @Override
  public int checkAvailability(Context context) {
    return super.checkAvailability(context);
  }

  @Override
  public int checkAvailabilityForVersion(Context context, int minApkVersion) {
    return super.checkAvailabilityForVersion(context, minApkVersion);
  }

  public PendingIntent getErrorResolutionPendingIntent(Context context,
      ConnectionResult connectionResult) {
    // A resolution carried by the ConnectionResult takes priority; otherwise a pending intent is
    // built from the error code alone with request code 0.
    if (connectionResult.hasResolution()) {
      return connectionResult.getResolution();
    }
    return getErrorPendingIntent(context, connectionResult.getErrorCode(), 0);
  }

  @Override
  public PendingIntent getErrorPendingIntent(Context context, int errorCode, int requestCode) {
    return super.getErrorPendingIntent(context, errorCode, requestCode);
  }

  /**
   * Creates a dialog for the given errorCode, or returns null when errorCode is 0.
   */
  public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode,
      DialogInterface.OnCancelListener cancelListener) {
    // The resolution intent is wrapped by TaskBase.forActivity so that the positive button starts
    // it with requestCode. The result is null for errorCode 0 because createErrorDialog returns
    // null in that case.
    return createErrorDialog(
        activity,
        errorCode,
        TaskBase.forActivity(
            activity, getErrorResolutionIntent(activity, errorCode, "d"), requestCode),
        cancelListener,
        null);
  }

  @Override
  public final String getErrorString(int errorCode) {
    return super.getErrorString(errorCode);
  }

  public boolean showErrorDialog(Activity activity, int errorCode, int requestCode,
      DialogInterface.OnCancelListener cancelListener) {
    Dialog dialog = getErrorDialog(activity, errorCode, requestCode, cancelListener);
    // A null dialog means there was nothing to show, and the caller learns this from the false
    // result.
    if (dialog == null) {
      return false;
    }

    showDialogFragment(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
    return true;
  }

  public final boolean showErrorDialogForFragment(
      Activity activity, LifecycleFragment lifecycleDelegate, int errorCode, int requestCode,
      DialogInterface.OnCancelListener cancelListener) {
    // Same flow as showErrorDialog, except that the resolution is launched through the lifecycle
    // fragment with a fixed request code of 2 and the caller's requestCode is ignored.
    final Dialog dialog = createErrorDialog(
        activity,
        errorCode,
        TaskBase.forLifecycle(
            lifecycleDelegate, getErrorResolutionIntent(activity, errorCode, "d"), 2),
        cancelListener,
        null);
    if (dialog == null) {
      return false;
    }
    showDialogFragment(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
    return true;
  }

  public final boolean startResolutionActivity(Context context,
      ConnectionResult connectionResult, int requestCode) {
    // Instant apps get no notification and a false result.
    if (InstantApps.isInstantApp(context)) {
      return false;
    }

    PendingIntent pendingIntent = getErrorResolutionPendingIntent(context, connectionResult);
    if (pendingIntent != null) {
      // The resolution is handed to GoogleApiActivity.zaa together with requestCode, and the
      // returned intent is wrapped again as an activity PendingIntent to serve as the
      // notification's tap target.
      showErrorNotification(context, connectionResult.getErrorCode(), null,
          PendingIntent.getActivity(context, 0,
              GoogleApiActivity.zaa(context, pendingIntent, requestCode, true),
              PendingIntentHelper.BASE_FLAGS | 0x8000000));
      return true;
    }
    return false;
  }

  public void showDefaultErrorNotification(Context context, int errorCode) {
    // Uses the tagged error pending intent with request code 0 and tag "n" as the tap target.
    showErrorNotification(
        context,
        errorCode,
        null,
        getTaggedErrorPendingIntent(
            context,
            errorCode,
            0,
            "n"));
  }

  public final void showErrorNotification(Context context,
      int errorCode, String tag, PendingIntent pendingIntent) {
    // The freshly created exception is only logged, so its stack trace shows which caller asked
    // for the notification.
    Log.w(
        "GoogleApiAvailability",
        String.format(
            "GMS core API Availability. ConnectionResult=%s, tag=%s", errorCode, tag),
        new IllegalArgumentException());

    // Code 18 posts no notification at all; it only schedules the handler message that
    // sendDelayedUpdateMessage sends two minutes later.
    if (errorCode == 18) {
      sendDelayedUpdateMessage(context);
      return;
    }

    // Without a tap target nothing is posted. Code 6 also logs a hint, because its resolution must
    // come from a ConnectionResult.
    if (pendingIntent == null) {
      if (errorCode == 6) {
        Log.w("GoogleApiAvailability",
            "Missing resolution for ConnectionResult.RESOLUTION_REQUIRED. "
                + "Call GoogleApiAvailability#showErrorNotification(Context, ConnectionResult) "
                + "instead.");
      }

      return;
    }

    final String errorTitle = RouteCommon.getNotificationTitle(context, errorCode);
    String errorContentText = RouteCommon.getNotificationText(context, errorCode);

    Resources resources = context.getResources();
    NotificationManager notificationManager =
        (NotificationManager) Preconditions.checkNotNull(context.getSystemService("notification"));
    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(context).setShowWhen(true).setAutoCancel(true).setContentTitle(errorTitle)
            .setStyle(
                new NotificationCompat.BigTextStyle().bigText(errorContentText));

    // Wearables use the app's own icon. A wearable without the Play Store gets an "open on phone"
    // action, and any other wearable gets a plain content intent.
    if (DeviceProperties.isWearable(context)) {
      Preconditions.checkState(BuildChecks.isAlwaysEnabledC());
      builder.setSmallIcon(context.getApplicationInfo().icon).setPriority(2);
      if (DeviceProperties.isWearableWithoutPlayStore(context)) {
        builder.addAction(R.drawable.common_full_open_on_phone,
            resources.getString(R.string.common_open_on_phone), pendingIntent);
      } else {
        builder.setContentIntent(pendingIntent);
      }
    } else {
      builder
          .setSmallIcon(android.R.drawable.stat_sys_warning)
          .setTicker(resources.getString(R.string.common_google_play_services_notification_ticker))
          .setWhen(System.currentTimeMillis())
          .setContentIntent(pendingIntent)
          .setContentText(errorContentText);
    }

    if (BuildChecks.isAtLeastO()) {
      Preconditions.checkState(BuildChecks.isAtLeastO());
      String channelId;

      // Only the read happens under the lock; creating the channel afterwards is not synchronized.
      synchronized (lock) {
        channelId = this.channelId;
      }

      if (channelId == null) {
        channelId = "com.google.android.gms.availability";
        NotificationChannel type2Channel =
            notificationManager.getNotificationChannel("com.google.android.gms.availability");
        final String channelName =
            context.getResources().getString(R.string.common_google_play_services_notification_channel_name);
        // A missing channel is created. An existing channel whose stored name differs from the
        // current string resource is renamed and registered again, and otherwise it is left as is.
        if (type2Channel == null) {
          notificationManager.createNotificationChannel(
              ChannelFactory.create("com.google.android.gms.availability", channelName, 4));
        }  else if(!channelName.contentEquals(type2Channel.getName())) {
          type2Channel.setName(channelName);
          notificationManager.createNotificationChannel(type2Channel);
        }
      }
      builder.setChannelId(channelId);
    }

    Notification notification = builder.build();

    final int notificationId;
    // Codes 1, 2 and 3 share one notification id and clear availabilityFlag, while all other codes
    // share a second id. Because notify reuses an id, a later notification in the same group
    // replaces the earlier one.
    if (errorCode != 1 && errorCode != 2 && errorCode != 3) {
      notificationId = 39789;
    } else {
      AvailabilityUtil.availabilityFlag.set(false);
      notificationId = 10436;
    }

    notificationManager.notify(notificationId, notification);
  }

  public final zabx registerPackageListener(Context context, Task task) {
    IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
    filter.addDataScheme("package");
    // The receiver is registered before the update check, so a package-added event that arrives
    // between the two steps still reaches it.
    zabx receiver = new zabx(task);
    ReceiverHelper.registerReceiver(context, receiver, filter);
    receiver.zaa(context);
    // If no update is in progress, the task runs at once, receiver.zab() is called and null is
    // returned. Otherwise the caller gets the live receiver.
    if (!isPackageUpdating(context, "com.google.android.gms")) {
      task.run();
      receiver.zab();
      return null;
    }

    return receiver;
  }

  /**
   * Creates and shows a dialog with an indeterminate progress bar while services are updating.
   */
  public final Dialog showUpdatingDialog(Activity activity, DialogInterface.OnCancelListener cancelListener) {
    ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
    progressBar.setIndeterminate(true);
    progressBar.setVisibility(View.VISIBLE);

    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setView(progressBar);
    builder.setMessage(RouteCommon.getErrorMessage(activity, 18));
    // The positive button has an empty label and no listener.
    builder.setPositiveButton("", null);

    AlertDialog dialog = builder.create();
    // The dialog is returned after it has been handed to a fragment, so the caller can dismiss it
    // when the update finishes.
    showDialogFragment(activity, dialog, "GooglePlayServicesUpdatingDialog", cancelListener);
    return dialog;
  }

  public final void showDialogFragment(Activity activity, Dialog dialog,
      String dialogTag, DialogInterface.OnCancelListener cancelListener) {
    boolean useSupportFragmentManager = false;
    // The instanceof test needs the androidx fragment class. If that class cannot be loaded, the
    // NoClassDefFoundError is swallowed and the platform FragmentManager path is used instead.
    try {
      if (activity instanceof FragmentActivity) {
        useSupportFragmentManager = true;
      }
    } catch (NoClassDefFoundError e) {
      // Ignored
    }

    if (useSupportFragmentManager) {
      androidx.fragment.app.FragmentManager manager =
          ((FragmentActivity) activity).getSupportFragmentManager();
      SupportErrorDialogFragment.newInstance(dialog, cancelListener).show(manager, dialogTag);
    } else {
      FragmentManager fragmentManager = activity.getFragmentManager();
      ErrorDialogFragment errorDialogFragment =
          ErrorDialogFragment.newInstance(dialog, cancelListener);
      errorDialogFragment.show(fragmentManager, dialogTag);
    }
  }

  public final void sendDelayedUpdateMessage(Context context) {
    AvailabilityHandler handler = new AvailabilityHandler(this, context);
    // Message what=1 is delivered to AvailabilityHandler with this instance and the context once
    // 120000 ms have passed.
    handler.sendEmptyMessageDelayed(1, 120000L); // 2 minutes.
  }

  public final Dialog createErrorDialog(
      Context context,
      int errorCode,
      TaskBase taskErrorDialog,
      DialogInterface.OnCancelListener cancelCallback,
      DialogInterface.OnClickListener clickCallback) {

    // Code 0 produces no dialog, and showErrorDialog and showErrorDialogForFragment turn this into
    // a false result.
    if (errorCode == 0) {
      return null;
    }

    TypedValue typedValue = new TypedValue();
    // The entry name of the theme's alertDialogTheme decides the builder. When the name is
    // "Theme.Dialog.Alert", the builder gets an explicit theme argument of 5, and otherwise the
    // context's default dialog theme is used.
    context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
    String alertDialogEntry = context.getResources().getResourceEntryName(typedValue.resourceId);
    AlertDialog.Builder alertDialogBuilder =
        "Theme.Dialog.Alert".equals(alertDialogEntry)
            ? new AlertDialog.Builder(context, 5)
            : null;
    if (alertDialogBuilder == null) {
      alertDialogBuilder = new AlertDialog.Builder(context);
    }
    alertDialogBuilder.setMessage(RouteCommon.getErrorMessage(context, errorCode));
    if (cancelCallback != null) {
      alertDialogBuilder.setOnCancelListener(cancelCallback);
    }

    String actionStringId =
        RouteCommon.getErrorButton(context, errorCode);
    // A positive button is added only when the code has a button label. Clicks go to
    // taskErrorDialog when it is present and fall back to clickCallback otherwise.
    if (actionStringId != null) {
      alertDialogBuilder.setPositiveButton(
          actionStringId,
          taskErrorDialog == null ? clickCallback : taskErrorDialog);
    }

    String titleStringId = RouteCommon.getErrorTitle(context, errorCode);
    // The title is optional; codes without a title string get a dialog that shows only the
    // message.
    if (titleStringId != null) {
      alertDialogBuilder.setTitle(titleStringId);
    }

    Log.w("GoogleApiAvailability", String.format(
            "Creating dialog for Google Play services availability issue. ConnectionResult=%s",
        errorCode),
        new IllegalArgumentException());

    return alertDialogBuilder.create();
  }
}
