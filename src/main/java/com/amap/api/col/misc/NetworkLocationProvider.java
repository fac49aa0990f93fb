/*
 * Wraps the platform network location provider. start stores the options and calls requestUpdates,
 * which registers a NetworkLocationListener and queues a delayed message 17 carrying an error;
 * each fix that arrives cancels it. Each fix then passes through handleLocationChanged: offset
 * when inside China, smoothed by LocFilter once three valid fixes exist, cached in static fields
 * shared by all instances, sent as a message 14 geocode request, given the last geocoded address,
 * and dispatched as message 15. stop unregisters the listener and resets per-session counters so a
 * later start begins fresh.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationClientOption.GeoLanguage;
import com.amap.api.location.DPoint;
import com.autonavi.aps.amapapi.filters.LocFilter;
import com.autonavi.aps.amapapi.utils.CoreUtil;
import com.autonavi.aps.amapapi.utils.OffsetUtil;
import com.autonavi.aps.amapapi.utils.ReportUtil;
import com.autonavi.aps.amapapi.utils.SPUtil;
import com.autonavi.aps.amapapi.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public final class NetworkLocationProvider {

    /**
     * Static and shared by every instance. cacheLocation writes it under lastLocationLock, and
     * reuseCachedLocation replays it when it is at most 5000 ms old.
     */
    public static AMapLocation cachedLocation = null;
    public static long lastLocationTime = 0;
    /**
     * These memoize checkNetworkProvider, so once a check succeeds the stored answer is returned
     * without querying the LocationManager again.
     */
    public static boolean providerChecked = false;
    public static boolean hasNetworkProvider = false;
    public static Object lastLocationLock = new Object();
    /**
     * Wall-clock time of the last force_xtra_injection command. It is loaded from and saved to the
     * "pref" preferences under "lagt".
     */
    public static long lastXtraInjectionTime = 0;
    /**
     * Last geocoded location. setLastGeoLocation stores it only when it has an ad code, and
     * readers take geoLock around it.
     */
    public static volatile AMapLocation lastGeoLocation = null;
    public LocationManager locationManager;
    public LocationListener locationListener = null;
    public Context context;
    public Handler handler;
    public AMapLocationClientOption clientOption;
    public String lastLocationKey = null;
    /**
     * State for getTrustedLocation. Two fixes with accuracy under 200 m mark the fix stable and
     * let lastLocationKey be recorded; a correct fix in handleLocationChanged clears all three.
     */
    public int accurateFixCount = 0;
    public boolean stableFix = false;
    public long startTime = 0;
    /**
     * Boot-clock time of the last accepted fix. Status 0 or a disabled network provider sets it to
     * 0, which makes isFresh false and measures elapsed time from boot.
     */
    public long lastFixTime = 0;
    public boolean reported = false;
    public int validFixCount = 0;
    public LocFilter locationFilter = null;
    /**
     * Defaults until setLastGeoLocation loads them from a bundle. An address is attached only
     * within maxGeoDistance, and a new geocode request is sent only beyond minGeoDistance from the
     * last geocoded location.
     */
    public int maxGeoDistance = 240;
    public int minGeoDistance = 80;
    public AMapLocation previousLocation = null;
    /**
     * Time and distance between the two most recent correct fixes, used by getTrustedLocation to
     * estimate speed when the previous fix reports none.
     */
    public long timeDelta = 0;
    public float previousDistance = 0;
    public Object geoLock = new Object();
    public Object previousLock = new Object();
    public GeoLanguage geoLanguage = GeoLanguage.DEFAULT;
    public boolean started = true;
    /**
     * Boot-clock time of the last throttled dispatch. dispatchLocation sets it and sendGeoMessage
     * reads it.
     */
    public long lastRequestTime = 0;
    public int pendingCount = 0;

    /**
     * If getSystemService throws, the error is reported and locationManager stays null, which
     * turns requestUpdates and stop into no-ops.
     */
    public NetworkLocationProvider(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        try {
            locationManager = (LocationManager) context.getSystemService(
                    Context.LOCATION_SERVICE);
        } catch (Throwable th) {
            CoreUtil.reportError(th, "NetworkLocation", "<init>");
        }
        this.locationFilter = new LocFilter();
    }

    /**
     * These static forwarders let NetworkLocationListener reach the instance handlers through its
     * owner reference.
     */
    public static void notifyProviderDisabled(
            NetworkLocationProvider NetworkLocationProvider, String str) {
        NetworkLocationProvider.onProviderChanged(str);
    }

    public static void notifyStatusChanged(
            NetworkLocationProvider NetworkLocationProvider, int i) {
        NetworkLocationProvider.handleStatusChanged(i);
    }

    public static void notifyLocationChanged(
            NetworkLocationProvider NetworkLocationProvider, Location location) {
        NetworkLocationProvider.handleLocationChanged(location);
    }

    /**
     * If the query throws, providerChecked stays false, so the next call retries; until then the
     * current hasNetworkProvider value (false at first) is returned.
     */
    public static boolean checkNetworkProvider(LocationManager locationManager) {
        try {
            if (providerChecked) {
                return hasNetworkProvider;
            }
            List<String> allProviders = locationManager.getAllProviders();
            // A null or empty provider list counts as having no network provider.
            if (allProviders != null && allProviders.size() > 0) {
                hasNetworkProvider = allProviders.contains(LocationManager.NETWORK_PROVIDER);
            } else {
                hasNetworkProvider = false;
            }
            providerChecked = true;
        } catch (Throwable th) {
            StringBuilder append = new StringBuilder("NetworkLocation | hasProvider error: ")
                    .append(th.getMessage());
            LocationDebug.mark();
        }
        return hasNetworkProvider;
    }

    /**
     * Holds a back-reference to its provider. detach clears it so that callbacks arriving after
     * stop are ignored, and every callback swallows exceptions so none reach the platform looper.
     */
    public static final class NetworkLocationListener implements LocationListener {
        public NetworkLocationProvider owner;

        public NetworkLocationListener(NetworkLocationProvider owner) {
            this.owner = owner;
        }

        public final void detach() {
            this.owner = null;
        }

        @Override
        public final void onLocationChanged(Location location) {
            try {
                StringBuilder stringBuilder = new StringBuilder("tid=");
                stringBuilder.append(Thread.currentThread().getId());
                LocationDebug.mark();
                // owner is read once into a local, so a detach between the null check and the call
                // cannot cause a NullPointerException.
                NetworkLocationProvider NetworkLocationProvider = this.owner;
                if (NetworkLocationProvider != null) {
                    NetworkLocationProvider.notifyLocationChanged(NetworkLocationProvider, location);
                }
            } catch (Throwable th) {
            }
        }

        @Override
        public final void onProviderEnabled(String str) {
        }

        @Override
        public final void onProviderDisabled(String str) {
            try {
                NetworkLocationProvider NetworkLocationProvider = this.owner;
                if (NetworkLocationProvider != null) {
                    NetworkLocationProvider.notifyProviderDisabled(NetworkLocationProvider, str);
                }
            } catch (Throwable th) {
            }
        }

        @Override
        public final void onStatusChanged(String str, int i, Bundle bundle) {
            try {
                NetworkLocationProvider NetworkLocationProvider = this.owner;
                if (NetworkLocationProvider != null) {
                    NetworkLocationProvider.notifyStatusChanged(NetworkLocationProvider, i);
                }
            } catch (Throwable th) {
            }
        }
    }

    /**
     * removeUpdates runs before detach and the pending message 17 is dropped, so no stale timeout
     * error follows. reported is not reset, so the first-fix time is reported once per instance.
     */
    public final void stop() {
        if (this.locationManager != null) {
            try {
                if (this.locationListener != null) {
                    this.locationManager.removeUpdates(this.locationListener);
                    ((NetworkLocationListener) this.locationListener).detach();
                    this.locationListener = null;
                }
            } catch (Throwable th) {
            }
            try {
                if (this.handler != null) {
                    this.handler.removeMessages(17);
                }
            } catch (Throwable th2) {
            }
            this.startTime = 0;
            this.lastRequestTime = 0;
            this.lastFixTime = 0;
            this.validFixCount = 0;
            this.pendingCount = 0;
            this.locationFilter.reset();
            this.previousLocation = null;
            this.timeDelta = 0;
            this.previousDistance = 0.0f;
            this.lastLocationKey = null;
        }
    }

    public final void handleStatusChanged(int i) {
        // Status 0 is LocationProvider.OUT_OF_SERVICE; the last fix time is cleared so the
        // provider no longer counts as fresh.
        if (i == 0) {
            try {
                this.lastFixTime = 0L;
            } catch (Throwable th) {
            }
        }
    }

    public final void sendErrorMessage(int what, int errorCode, String detail, long delayMillis) {
        try {
            // Errors are sent only in Battery_Saving mode. They arrive as a placeholder location
            // carrying the code and detail, after delayMillis. clientOption must be set by start,
            // otherwise the NullPointerException is swallowed.
            if (this.handler != null && this.clientOption.getLocationMode() == AMapLocationMode.Battery_Saving) {
                Message obtain = Message.obtain();
                AMapLocation aMapLocation = new AMapLocation("");
                aMapLocation.setProvider(LocationManager.NETWORK_PROVIDER);
                aMapLocation.setErrorCode(errorCode);
                aMapLocation.setLocationDetail(detail);
                aMapLocation.setLocationType(12);
                obtain.obj = aMapLocation;
                obtain.what = what;
                this.handler.sendMessageDelayed(obtain, delayMillis);
            }
        } catch (Throwable th) {
        }
    }

    public final void setLastGeoLocation(Bundle bundle) {
        if (bundle != null) {
            try {
                // The class loader must be set so the AMapLocation parcelable can be unmarshalled.
                // Missing distance keys read as 0, and a null "loc" throws, which is caught and
                // reported.
                bundle.setClassLoader(AMapLocation.class.getClassLoader());
                this.maxGeoDistance = bundle.getInt("I_MAX_GEO_DIS");
                this.minGeoDistance = bundle.getInt("I_MIN_GEO_DIS");
                AMapLocation aMapLocation = (AMapLocation) bundle.getParcelable("loc");
                if (!TextUtils.isEmpty(aMapLocation.getAdCode())) {
                    synchronized (this.geoLock) {
                        lastGeoLocation = aMapLocation;
                    }
                }
            } catch (Throwable th) {
                CoreUtil.reportError(th, "NetworkLocation", "setLastGeoLocation");
            }
        }
    }

    public final void handleLocationChanged(Location location) {
        Handler handler = this.handler;
        if (handler != null) {
            // Cancels the delayed "no enough satellites" error from requestUpdates, because a fix
            // arrived before the timeout.
            handler.removeMessages(17);
        }
        if (location != null) {
            try {
                AMapLocation aMapLocation = new AMapLocation(location);
                if (Utils.locCorrect(aMapLocation)) {
                    aMapLocation.setProvider(LocationManager.NETWORK_PROVIDER);
                    aMapLocation.setLocationType(12);
                    // Reports, only once, the time from startTime to the first correct fix, tagged
                    // by whether the fix is inside China.
                    if (!this.reported) {
                        if (Utils.locCorrect(aMapLocation)) {
                            ReportUtil.reportGPSLocUseTime(this.context, Utils.getTimeBoot() - this.startTime, CoreUtil.isChina(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                            this.reported = true;
                        }
                    }
                    // The offset is applied before filtering and caching, so the filter, the cache
                    // and the geocode request all see the converted coordinates.
                    applyOffset(aMapLocation);
                    AMapLocation filtered = filterLocation(aMapLocation);
                    cacheLocation(filtered);
                    sendGeoMessage(filtered);
                    synchronized (this.geoLock) {
                        attachGeoAddress(filtered, lastGeoLocation);
                    }
                    try {
                        if (Utils.locCorrect(filtered)) {
                            // timeDelta comes from the raw platform time and the previous filtered
                            // fix's time; the stored copy is a clone, so later changes to filtered
                            // do not alter it.
                            if (this.previousLocation != null) {
                                this.timeDelta = location.getTime() - this.previousLocation.getTime();
                                this.previousDistance = Utils.dist(this.previousLocation, filtered);
                            }
                            synchronized (this.previousLock) {
                                this.previousLocation = filtered.clone();
                            }
                            // Any new correct fix clears the trust state, so getTrustedLocation
                            // must see accurate fixes again before it treats the fix as stable.
                            this.lastLocationKey = null;
                            this.stableFix = false;
                            this.accurateFixCount = 0;
                        }
                    } catch (Throwable th) {
                        CoreUtil.reportError(th, "NetworkLocation", "onLocationChangedLast");
                    }
                    // Dispatched whether or not the filtered fix is correct; dispatchLocation
                    // decides by error code, mode and interval.
                    dispatchLocation(filtered);
                }
            } catch (Throwable th2) {
                CoreUtil.reportError(th2, "NetworkLocation", "onLocationChanged");
            }
        }
    }

    public final void cacheLocation(AMapLocation aMapLocation) {
        // Only correct fixes update lastFixTime, the shared cache and validFixCount.
        // filterLocation starts smoothing once validFixCount reaches 3.
        if (!Utils.locCorrect(aMapLocation)) {
            return;
        }
        this.lastFixTime = Utils.getTimeBoot();
        synchronized (lastLocationLock) {
            lastLocationTime = Utils.getTimeBoot();
            cachedLocation = aMapLocation.clone();
        }
        this.validFixCount++;
    }

    public final void attachGeoAddress(AMapLocation aMapLocation, AMapLocation geoLocation) {
        // The address is copied only when the client wants addresses and the geocoded location is
        // within maxGeoDistance (240 m by default).
        if (geoLocation != null && this.clientOption.isNeedAddress()
                && Utils.dist(aMapLocation, geoLocation) < this.maxGeoDistance) {
            CoreUtil.transformAddress(aMapLocation, geoLocation);
        }
    }

    // While the previous fix is recent enough it is returned again with a trust level
    // instead of the given location.
    public final AMapLocation getTrustedLocation(AMapLocation aMapLocation, String key) {
        // Speed example: the previous fix reports speed 0, timeDelta is 4 and previousDistance is
        // 30, so speed = 30 / 4 = 7.5. That is above 5, so an accurate fix gets a 10000 ms
        // interval instead of 15000.
        if (this.previousLocation != null
                && (this.clientOption.isMockEnable() || !this.previousLocation.isMock())
                && Utils.locCorrect(this.previousLocation)) {
            float speed = this.previousLocation.getSpeed();
            if (speed == 0.0f) {
                long delta = this.timeDelta;
                if (delta > 0 && delta < 8) {
                    float distance = this.previousDistance;
                    if (distance > 0.0f) {
                        speed = distance / delta;
                    }
                }
            }
            long interval;
            if (aMapLocation != null && Utils.locCorrect(aMapLocation)) {
                if (aMapLocation.getAccuracy() < 200.0f) {
                    this.accurateFixCount++;
                    if (this.lastLocationKey == null && this.accurateFixCount >= 2) {
                        this.stableFix = true;
                    }
                    // Intervals: accuracy under 200 m gives 10000 ms if moving faster than 5,
                    // otherwise 15000 ms. A coarser fix gives 20000 or 30000 ms, and a missing or
                    // incorrect fix gives 30000 ms.
                    interval = speed > 5.0f ? 10000 : 15000;
                } else {
                    if (!TextUtils.isEmpty(this.lastLocationKey)) {
                        this.stableFix = false;
                        this.accurateFixCount = 0;
                    }
                    interval = speed > 5.0f ? 20000 : 30000;
                }
            } else {
                interval = 30000;
            }
            // Example with interval 15000. At 12000 ms since the last fix, a clone of the previous
            // fix is returned at trust level 2. At 20000 ms, a stable fix whose key matches gets
            // level 3; otherwise the history is cleared and the given location is returned. Past
            // 30000 ms, the given location is returned unchanged.
            long elapsed = Utils.getTimeBoot() - this.lastFixTime;
            if (elapsed <= 30000) {
                if (elapsed >= interval) {
                    if (this.stableFix && isSameSpot(key)) {
                        AMapLocation clone = this.previousLocation.clone();
                        clone.setTrustedLevel(3);
                        return clone;
                    }
                    this.lastLocationKey = null;
                    this.accurateFixCount = 0;
                    synchronized (this.previousLock) {
                        this.previousLocation = null;
                    }
                    this.timeDelta = 0;
                    this.previousDistance = 0.0f;
                    return aMapLocation;
                }
                if (this.lastLocationKey == null && this.accurateFixCount >= 2) {
                    this.lastLocationKey = key;
                }
                AMapLocation clone2 = this.previousLocation.clone();
                clone2.setTrustedLevel(2);
                return clone2;
            }
        }
        return aMapLocation;
    }

    /**
     * Both keys must parse to at least 8 entries before Utils.nbWifiSimiMem compares them; fewer
     * entries or any exception give false.
     */
    public final boolean isSameSpot(String str) {
        try {
            ArrayList keys = Utils.getWifiListFromStrNb(str);
            ArrayList lastKeys = Utils.getWifiListFromStrNb(this.lastLocationKey);
            if (!(keys.size() < 8 || lastKeys.size() < 8)) {
                return Utils.nbWifiSimiMem(this.lastLocationKey, str);
            }
        } catch (Throwable th) {
        }
        return false;
    }

    public final void start(AMapLocationClientOption aMapLocationClientOption) {
        // A null option is replaced by defaults, so later code may dereference clientOption. The
        // injection time is restored from preferences before requestUpdates runs.
        this.clientOption = aMapLocationClientOption;
        if (this.clientOption == null) {
            this.clientOption = new AMapLocationClientOption();
        }
        try {
            lastXtraInjectionTime = SPUtil.getPrefsLong(this.context, "pref", "lagt", lastXtraInjectionTime);
        } catch (Throwable th) {
        }
        requestUpdates();
    }

    public final void requestUpdates() {
        LocationManager locationManager = this.locationManager;
        try {
            if (locationManager != null) {
                // A cached fix up to 5000 ms old is replayed before registering, so the client can
                // get a result without waiting for the provider.
                reuseCachedLocation();
                this.started = true;
                // Threads without a Looper fall back to the main looper, because
                // requestLocationUpdates needs one to deliver callbacks.
                Looper myLooper = Looper.myLooper();
                if (myLooper == null) {
                    myLooper = this.context.getMainLooper();
                }
                this.startTime = Utils.getTimeBoot();
                if (!checkNetworkProvider(this.locationManager)) {
                    LocationDebug.mark();
                    // Without a network provider, nothing is registered and the error goes out
                    // immediately, with no delay.
                    sendErrorMessage(17, 13, "no network provider#1402", 0);
                    return;
                }
                try {
                    // 259200000 ms is 72 hours. The injection is requested at most that often and
                    // only when Utils.hasPerminssion accepts the given string; otherwise the
                    // missing permission is reported.
                    if (Utils.getTime() - lastXtraInjectionTime >= 259200000) {
                        if (Utils.hasPerminssion(this.context, "WYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19MT0NBVElPTl9FWFRSQV9DT01NQU5EUw==")) {
                            locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "force_xtra_injection", null);
                            lastXtraInjectionTime = Utils.getTime();
                            SharedPreferences.Editor editor = SPUtil.startEdit(this.context, "pref");
                            SPUtil.setPrefsLong(editor, "lagt", lastXtraInjectionTime);
                            SPUtil.endEdit(editor);
                            LocationDebug.mark();
                        } else {
                            CoreUtil.reportError(new Exception("n_alec"), "OPENSDK_GL", "rlu_n_alec");
                        }
                    }
                } catch (Throwable th) {
                    StringBuilder stringBuilder = new StringBuilder("GpsLocation | sendExtraCommand error: ");
                    stringBuilder.append(th.getMessage());
                    LocationDebug.mark();
                }
                if (this.locationListener == null) {
                    this.locationListener = new NetworkLocationListener(this);
                }
                // A Battery_Saving client with a positive distance filter registers with its own
                // interval and distance. All others register at 900 ms and 0 m, and
                // dispatchLocation then throttles the output.
                if (this.clientOption.getLocationMode().equals(AMapLocationMode.Battery_Saving)
                        && this.clientOption.getDeviceModeDistanceFilter() > 0.0f) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, this.clientOption.getInterval(), this.clientOption.getDeviceModeDistanceFilter(), this.locationListener, myLooper);
                } else {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 900, 0.0f, this.locationListener, myLooper);
                }
                // This timeout error fires after the HTTP timeout unless handleLocationChanged or
                // stop removes message 17 first.
                sendErrorMessage(17, 13, "no enough satellites#1401", this.clientOption.getHttpTimeOut());
            }
        } catch (SecurityException securityException) {
            // Without location permission, started becomes false and error code 12 is sent at once
            // as message 15, not 17.
            LocationDebug.mark();
            this.started = false;
            String str = null;
            ReportUtil.reportLocError(str, 2121);
            sendErrorMessage(15, 12, securityException.getMessage() + "#1201", 0);
            return;
        } catch (Throwable th2) {
            StringBuilder stringBuilder = new StringBuilder("NetworkLocation | requestLocationUpdates error: ");
            stringBuilder.append(th2.getMessage());
            LocationDebug.mark();
            CoreUtil.reportError(th2, "NetworkLocation", "requestLocationUpdates part2");
        }
    }

    public final void onProviderChanged(String str) {
        try {
            // Only the network provider clears lastFixTime; the comparison ignores case.
            if (LocationManager.NETWORK_PROVIDER.equalsIgnoreCase(str)) {
                this.lastFixTime = 0L;
            }
        } catch (Throwable th) {
        }
    }

    public final void sendGeoMessage(AMapLocation aMapLocation) {
        if (Utils.locCorrect(aMapLocation) && this.handler != null) {
            long now = Utils.getTimeBoot();
            // Throttle example: with an interval of 20000, a request goes out only when more than
            // 12000 ms have passed since lastRequestTime. With an interval of 8000 or less, every
            // correct fix qualifies.
            if (this.clientOption.getInterval() <= 8000 || now - this.lastRequestTime > this.clientOption.getInterval() - 8000) {
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", aMapLocation.getLatitude());
                bundle.putDouble("lon", aMapLocation.getLongitude());
                bundle.putFloat("radius", aMapLocation.getAccuracy());
                bundle.putLong("time", aMapLocation.getTime());
                Message obtain = Message.obtain();
                obtain.setData(bundle);
                obtain.what = 14;
                synchronized (this.geoLock) {
                    // A request is sent when no location has been geocoded yet, or when this fix
                    // lies more than minGeoDistance (80 m by default) from the last geocoded
                    // location.
                    if (lastGeoLocation == null) {
                        this.handler.sendMessage(obtain);
                    } else if (Utils.dist(aMapLocation, lastGeoLocation) > this.minGeoDistance) {
                        this.handler.sendMessage(obtain);
                    }
                }
            }
        }
    }

    public final void applyOffset(AMapLocation aMapLocation) {
        try {
            // Coordinates are converted and tagged GCJ02 only inside China with offset enabled. In
            // every other case, including an exception, the fix stays WGS84 with offset false.
            if (CoreUtil.isChina(aMapLocation.getLatitude(), aMapLocation.getLongitude())) {
                if (this.clientOption.isOffset()) {
                    Context context = this.context;
                    DPoint dPoint = new DPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    dPoint = OffsetUtil.offset(context, dPoint);
                    aMapLocation.setLatitude(dPoint.getLatitude());
                    aMapLocation.setLongitude(dPoint.getLongitude());
                    aMapLocation.setOffset(this.clientOption.isOffset());
                    aMapLocation.setCoordType("GCJ02");
                    return;
                }
                aMapLocation.setOffset(false);
                aMapLocation.setCoordType("WGS84");
                return;
            }
            aMapLocation.setOffset(false);
            aMapLocation.setCoordType("WGS84");
        } catch (Throwable th) {
            aMapLocation.setOffset(false);
            aMapLocation.setCoordType("WGS84");
        }
    }

    public final boolean isStale() {
        // The fix is stale only in continuous mode, and only after more than 300000 ms (5 minutes)
        // without a fix; a null option is never stale.
        if (this.clientOption != null) {
            if (!this.clientOption.isOnceLocation()) {
                if (Utils.getTimeBoot() - this.lastFixTime > 300000) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isFresh() {
        // The fix is fresh when the last accepted fix is at most 2800 ms old by the boot clock.
        return Utils.getTimeBoot() - this.lastFixTime <= 2800;
    }

    // Smooths the fix once enough valid fixes have been seen.
    public final AMapLocation filterLocation(AMapLocation aMapLocation) {
        if (!Utils.locCorrect(aMapLocation) || this.validFixCount < 3) {
            return aMapLocation;
        }
        // Negative or Float.MAX_VALUE accuracy and speed are set to 0 before filterGPSShake sees
        // them.
        if (aMapLocation.getAccuracy() < 0.0f || aMapLocation.getAccuracy() == Float.MAX_VALUE) {
            aMapLocation.setAccuracy(0.0f);
        }
        if (aMapLocation.getSpeed() < 0.0f || aMapLocation.getSpeed() == Float.MAX_VALUE) {
            aMapLocation.setSpeed(0.0f);
        }
        return this.locationFilter.filterGPSShake(aMapLocation);
    }

    public final void dispatchLocation(AMapLocation aMapLocation) {
        // Error code 15 is dropped unless the mode is Battery_Saving. With a distance filter,
        // every fix is sent; otherwise sends are spaced by the interval minus 200 ms, so with an
        // interval of 2000 a fix 1900 ms after the last one passes.
        if (aMapLocation.getErrorCode() != 15 || AMapLocationMode.Battery_Saving.equals(this.clientOption.getLocationMode())) {
            if (this.clientOption.getLocationMode().equals(AMapLocationMode.Battery_Saving) && this.clientOption.getDeviceModeDistanceFilter() > 0.0f) {
                sendLocationMessage(aMapLocation);
            } else if (Utils.getTimeBoot() - this.lastRequestTime >= this.clientOption.getInterval() - 200) {
                this.lastRequestTime = Utils.getTimeBoot();
                sendLocationMessage(aMapLocation);
            }
        }
    }

    public final void sendLocationMessage(AMapLocation aMapLocation) {
        if (this.handler != null) {
            Message obtain = Message.obtain();
            obtain.obj = aMapLocation;
            obtain.what = 15;
            this.handler.sendMessage(obtain);
        }
    }

    public final void reuseCachedLocation() {
        // A cached fix is replayed only if it is at most 5000 ms old, correct, and not mock unless
        // mock is enabled. It still goes through dispatchLocation's throttle.
        if (Utils.getTimeBoot() - lastLocationTime <= 5000 && Utils.locCorrect(cachedLocation)) {
            if (this.clientOption.isMockEnable() || !cachedLocation.isMock()) {
                this.lastFixTime = Utils.getTimeBoot();
                dispatchLocation(cachedLocation);
            }
        }
    }
}
