/*
 * Maps a permission code to whether its system service is on. It answers the listener
 * synchronously with DISABLED, ENABLED or NOT_APPLICABLE, read from the location, telephony or
 * Bluetooth service, or from the API level.
 */
package app.plugin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.location.LocationManagerCompat;

/**
 * Answers whether the service behind a permission (by the Dart side's code) is on: location, phone,
 * Bluetooth, battery optimizations; any other code has no service.
 */
public final class RouteRailway {
    /**
     * These are the status numbers answered to the Dart side. NOT_APPLICABLE covers codes with no
     * service and devices that lack the hardware.
     */
    private static final int DISABLED = 0;
    private static final int ENABLED = 1;
    private static final int NOT_APPLICABLE = 2;

    public interface IntListener {
        void onResult(int status);
    }

    public void checkServiceStatus(int code, Context context, IntListener listener) {
        listener.onResult(statusOf(code, context));
    }

    private static int statusOf(int code, Context context) {
        switch (code) {
            // Codes 3, 4 and 5 share one check: whether device location is on.
            case 3:
            case 4:
            case 5:
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                return LocationManagerCompat.isLocationEnabled(locationManager) ? ENABLED : DISABLED;
            case 8:
                // A device without the telephony feature answers NOT_APPLICABLE. Otherwise the
                // service is enabled only when the SIM is ready, so any other SIM state answers
                // DISABLED.
                if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                    return NOT_APPLICABLE;
                }
                TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                return telephony.getSimState() == TelephonyManager.SIM_STATE_READY ? ENABLED : DISABLED;
            case 21:
                BluetoothManager bluetooth = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                // A missing BluetoothManager or adapter answers NOT_APPLICABLE rather than
                // failing.
                BluetoothAdapter adapter = bluetooth == null ? null : bluetooth.getAdapter();
                return adapter == null ? NOT_APPLICABLE : adapter.isEnabled() ? ENABLED : DISABLED;
            case 16:
                // From API 23 this code always answers ENABLED; below it, the answer is
                // NOT_APPLICABLE.
                return Build.VERSION.SDK_INT >= 23 ? ENABLED : NOT_APPLICABLE;
            default:
                return NOT_APPLICABLE;
        }
    }
}
