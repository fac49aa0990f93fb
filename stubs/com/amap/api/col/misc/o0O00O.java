package com.amap.api.col.misc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.amap.api.location.AMapLocationClientOption;

/**
 * Stand-in for the location engine of the location service core (the SDK's location server and
 * its native library libapssdk.so, which are not rebuilt). It keeps the client's option from the
 * bind intent and answers on its handler: what 1 with a replyTo gets the device's last known
 * network location from LocationManager (Bundle "lat", "lon", "radius", "time"; errorCode 12 in
 * "errorCode" without one), what 11 shuts it down.
 */
public final class o0O00O {
    public static volatile boolean initialized;
    public final Context context;
    public long OooOOo0;
    public long OooOOo;
    public AMapLocationClientOption OooOoO = new AMapLocationClientOption();
    public Handler handler;
    public boolean stopped;

    public o0O00O(Context context) {
        this.context = context;
    }

    /**
     * Loads the engine once per process.
     */
    public static void OooOooo() {
        initialized = true;
    }

    /**
     * Takes the client's option, when the bind intent carries one.
     */
    public void OooOo0o(Intent intent) {
        AMapLocationClientOption option = intent == null ? null : intent.getParcelableExtra("option");
        if (option != null) {
            OooOoO = option;
        }
    }

    public void OooO0Oo(Intent intent) {
        OooOOoo();
    }

    public void OooO0OO() {
        OooOOoo();
    }

    public synchronized Handler OooOOoo() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 11) {
                        stopped = true;
                    } else if (msg.what == 1 && !stopped && msg.replyTo != null) {
                        reply(msg.replyTo);
                    }
                }
            };
        }
        return handler;
    }

    @SuppressLint("MissingPermission")
    public void reply(Messenger to) {
        Bundle data = new Bundle();
        Location location = null;
        try {
            location = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
        }
        if (location == null) {
            data.putInt("errorCode", 12);
        } else {
            data.putInt("errorCode", 0);
            data.putDouble("lat", location.getLatitude());
            data.putDouble("lon", location.getLongitude());
            data.putFloat("radius", location.getAccuracy());
            data.putLong("time", location.getTime());
        }
        Message answer = Message.obtain(null, 1);
        answer.setData(data);
        try {
            to.send(answer);
        } catch (RemoteException e) {
        }
    }
}
