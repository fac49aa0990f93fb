/*
 * Exercises a set of map, location, logging and storage helpers against test-side servers and
 * MapStandIn, which exposes the camera, engine and config the helpers touch. Static hooks such as
 * TraceCorrectionWorker.serverUrl, UploadClient.serverUrl and Base64Codec.publicKey are set for
 * one test and reset in finally, so they do not carry over. waitFor pumps the main looper until a
 * condition holds or 10 s pass, and tap sends a down-up touch pair. The tests cover the widget
 * layer, zoom buttons, custom styles, trace correction, the network location provider, crash and
 * link logs, the device fingerprint, the ORM and the record cache.
 */
package com.amap.api.col.misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyTrafficStyle;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.amap.LogCollector;
import standin.amap.TraceCorrectionService;
import standin.amap.map.MapStandIn;

@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {
    public final Context context = RuntimeEnvironment.getApplication();

    /** Runs the main looper until the condition holds or 10 s pass. */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // waitFor never fails by itself; callers assert after it, so a timeout shows up there.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle runs whatever the final step posted, even after the deadline.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A press and a release at (5, 5) in view coordinates, 10 ms apart, make one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void widgetLayerIsBuiltOverTheMapAndTheCompassResetsTheBearing() {
        MapStandIn map = new MapStandIn(context);
        // Tilt 30 and bearing 45 give the compass something to reset, while zoom 12 and the target
        // must survive it.
        map.camera = new CameraPosition(new LatLng(31.2, 121.5), 12, 30, 45);
        MapOverlayViewGroup layer = new MapOverlayViewGroup(context, map.delegate, null);
        // Queued before the children exist, replayed by clearOverlays under the setter's own name
        // (this setter shows or hides the location button).
        layer.setZoomControlsEnabled(false);
        layer.clearOverlays();
        // A second clear builds no second set of controls.
        int children = layer.getChildCount();
        layer.clearOverlays();
        assertEquals(children, layer.getChildCount());

        // The compass image exists after the build, so the tap below reaches it.
        assertNotNull(layer.scaleBarView.compassImage);
        assertEquals(View.GONE, layer.locationButton.getVisibility());
        tap(layer.scaleBarView.compassImage);

        // Only bearing and tilt go to 0; zoom and target keep their values.
        assertEquals(0F, map.camera.bearing, 0F);
        assertEquals(0F, map.camera.tilt, 0F);
        assertEquals(12F, map.camera.zoom, 0F);
        assertEquals(new LatLng(31.2, 121.5), map.camera.target);
    }

    @Test
    public void zoomButtonsMoveTheCameraByOneLevel() {
        MapStandIn map = new MapStandIn(context);
        ZoomControlView zoom = new ZoomControlView(context, map.delegate);
        // MapStandIn starts at zoom 10, as one step in giving 11 and two steps out giving 9 show.
        tap(zoom.zoomInView);
        assertEquals(11F, map.camera.zoom, 0F);
        tap(zoom.zoomOutView);
        tap(zoom.zoomOutView);
        assertEquals(9F, map.camera.zoom, 0F);
    }

    @Test
    public void customStyleReachesTheEngine() {
        MapStandIn map = new MapStandIn(context);
        CustomStyleManager styles = new CustomStyleManager(map.delegate, context, false);
        styles.ensureStyleOptions();
        byte[] style = "custom style".getBytes(StandardCharsets.UTF_8);
        // The third_layer object is handed to the engine as its JSON text, and the traffic colours
        // become the engine's traffic style.
        byte[] extra = ("{\"third_layer\":{\"id\":\"roads\"},\"layer\":{\"traffic\":{\"visible\":true,\"multiFillColors\":"
                + "{\"smooth\":\"#ff00aa00\",\"slow\":\"#ffffaa00\",\"congested\":\"#ffff0000\",\"seriousCongested\":\"#ff880000\"}}}}")
                .getBytes(StandardCharsets.UTF_8);
        // The options carry the style bytes and the extra JSON, and updateStyle is what pushes
        // them to the engine.
        styles.applyOptions(new CustomMapStyleOptions().setEnable(true).setStyleData(style).setStyleExtraData(extra));
        styles.updateStyle();

        assertArrayEquals(style, map.engine.styleData);
        assertEquals("{\"id\":\"roads\"}", map.engine.thirdLayerStyle);
        assertEquals(0xff00aa00, map.engine.trafficStyle.getSmoothColor());
        assertEquals(0xff880000, map.engine.trafficStyle.getSeriousCongestedColor());
        // modes records every mode array the engine received, and the newest one is checked.
        assertArrayEquals(new int[]{1, 0, 0, 0}, map.engine.modes.get(map.engine.modes.size() - 1));
        // The config also records that custom style is on.
        assertTrue(map.config.isCustomStyleEnable());

        // Disabling returns the engine to the config's own mode.
        map.config.setMapStyleMode(1);
        styles.applyOptions(new CustomMapStyleOptions().setEnable(false));
        styles.updateStyle();
        assertEquals(1, map.engine.modes.get(map.engine.modes.size() - 1)[1]);
        // Traffic colours fall back to those of a default MyTrafficStyle.
        assertEquals(new MyTrafficStyle().getSmoothColor(), map.engine.trafficStyle.getSmoothColor());
    }

    @Test
    public void emptyStyleDataIsRefusedByTheEngineCheck() {
        MapStandIn map = new MapStandIn(context);
        CustomStyleManager styles = new CustomStyleManager(map.delegate, context, false);
        styles.ensureStyleOptions();
        // A zero-length style array is refused, so styleData stays null even though the style is
        // enabled.
        styles.applyOptions(new CustomMapStyleOptions().setEnable(true).setStyleData(new byte[0]));
        styles.updateStyle();
        assertEquals(null, map.engine.styleData);
    }

    public static TraceLocation point(double lat, double lng, long time) {
        return new TraceLocation(lat, lng, 10, 0, time);
    }

    @Test
    public void traceIsCorrectedThroughTheServiceAndItsSegmentsReachTheListener() throws Exception {
        TraceCorrectionService service = new TraceCorrectionService();
        // Uploads go to the local service until the reset in finally.
        TraceCorrectionWorker.serverUrl = service.baseUrl();
        final List<List<LatLng>> segments = new ArrayList<List<LatLng>>();
        final List<Object[]> finished = new ArrayList<Object[]>();
        final List<String> errors = new ArrayList<String>();
        TraceListener listener = new TraceListener() {
            public void onRequestFailed(int lineID, String error) {
                errors.add(error);
            }

            public void onTraceProcessing(int lineID, int index, List<LatLng> points) {
                segments.add(points);
            }

            public void onFinished(int lineID, List<LatLng> points, int distance, int waitTime) {
                finished.add(new Object[]{lineID, points, distance});
            }
        };
        try {
            TraceClient client = new TraceClient(context);
            List<TraceLocation> trace = new ArrayList<TraceLocation>();
            // The first two points differ by a millionth of a degree, and the third lies about
            // 0.001 degree further north; the service answers with two points, at 39.9 and 39.901,
            // in one segment.
            trace.add(point(39.900001, 116.400001, 1000));
            trace.add(point(39.900002, 116.400002, 2000));
            trace.add(point(39.901003, 116.400004, 3000));
            // 7 is the line id, echoed back as the first value given to onFinished.
            client.queryProcessedTrace(7, trace, 1, listener);
            // Waits for either outcome, so a failure shows up in errors rather than as a timeout.
            waitFor(() -> !finished.isEmpty() || !errors.isEmpty());

            assertTrue(errors.toString(), errors.isEmpty());
            assertEquals(1, segments.size());
            List<LatLng> corrected = segments.get(0);
            assertEquals(2, corrected.size());
            assertEquals(39.9, corrected.get(0).latitude, 1e-9);
            assertEquals(39.901, corrected.get(1).latitude, 1e-9);
            assertEquals(7, finished.get(0)[0]);
            // 0.001 degree of latitude is about 111 m.
            assertEquals(111, (int) (Integer) finished.get(0)[2], 1);

            // A single point can't be corrected: the error reaches the listener.
            List<TraceLocation> one = new ArrayList<TraceLocation>();
            one.add(point(39.9, 116.4, 1000));
            client.queryProcessedTrace(8, one, 1, listener);
            waitFor(() -> !errors.isEmpty());
            assertEquals(1, errors.size());

            // 501 points go out as 499 and 2, each within the service's 500, and the trace finishes.
            List<TraceLocation> longTrace = new ArrayList<TraceLocation>();
            for (int i = 0; i < 501; i++) {
                // 501 points, 0.0002 degree apart in latitude and 1 s apart in time.
                longTrace.add(point(39.9 + i * 0.0002, 116.4, 1000L * i));
            }
            client.queryProcessedTrace(9, longTrace, 1, listener);
            waitFor(() -> finished.size() == 2);
            assertEquals(9, finished.get(1)[0]);
            // All 501 corrected points come back joined into one list.
            assertEquals(501, ((List<?>) finished.get(1)[1]).size());
        } finally {
            // Reset so later tests do not post to a stopped service.
            TraceCorrectionWorker.serverUrl = null;
            service.stop();
        }
    }

    @Test
    public void recordedFixesAreCorrectedIntoTheTraceStatus() throws Exception {
        TraceCorrectionService service = new TraceCorrectionService();
        TraceCorrectionWorker.serverUrl = service.baseUrl();
        Application app = RuntimeEnvironment.getApplication();
        // Fine location permission and an enabled GPS provider let TraceClient receive the
        // simulated fixes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        final List<String> statuses = new ArrayList<String>();
        final List<List<LatLng>> traces = new ArrayList<List<LatLng>>();
        try {
            TraceClient client = new TraceClient(app);
            // With these two settings, the two fixes below are expected to give exactly one
            // status.
            client.setTraceStatusInterval(2);
            client.setLocationInterval(0);
            client.startTrace((locations, trace, status) -> {
                statuses.add(status);
                // Copied so the recorded points can't change under the assertions; a null trace
                // stays null.
                traces.add(trace == null ? null : new ArrayList<LatLng>(trace));
            });
            for (double lat : new double[]{39.90002, 39.90103}) {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(lat);
                fix.setLongitude(116.40001);
                fix.setTime(System.currentTimeMillis());
                shadowOf(manager).simulateLocation(fix);
                // Idling after each fix delivers it before the next one is simulated.
                shadowOf(Looper.getMainLooper()).idle();
            }
            waitFor(() -> !statuses.isEmpty());
            assertEquals("[纠偏成功]", statuses.toString());
            assertEquals(2, traces.get(0).size());
            // The second fix, at 39.90103, comes back corrected to 39.901.
            assertEquals(39.901, traces.get(0).get(1).latitude, 1e-9);
            client.stopTrace();
        } finally {
            TraceCorrectionWorker.serverUrl = null;
            service.stop();
        }
    }

    @Test
    public void networkProviderTurnsALocationIntoItsMessage() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted and the network provider is enabled, so the
        // provider can register for updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        final List<Message> messages = new ArrayList<Message>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Copied with Message.obtain because the looper recycles the original once
                // handleMessage returns.
                messages.add(Message.obtain(msg));
            }
        };
        // The provider reports through this handler, which runs on the main looper.
        NetworkLocationProvider provider = new NetworkLocationProvider(app, handler);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // A device has been up for a while: the first fix is due once an interval has passed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        provider.start(option);

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.5);
        fix.setLongitude(114.3);
        fix.setAccuracy(25);
        fix.setTime(System.currentTimeMillis());
        // Wall time and elapsed nanos are both set to now, so the fix is current on both clocks.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        AMapLocation located = null;
        // The last message with what 15 carries the location; any other message is skipped.
        for (Message message : messages) {
            if (message.what == 15) {
                located = (AMapLocation) message.obj;
            }
        }
        assertNotNull(messages.toString(), located);
        // Inside China the fix is shifted into the map's coordinate system, by a few hundred metres.
        assertEquals(30.5, located.getLatitude(), 0.01);
        assertEquals(114.3, located.getLongitude(), 0.01);
        assertEquals(LocationManager.NETWORK_PROVIDER, located.getProvider());
        assertEquals(12, located.getLocationType());
        provider.stop();
    }

    @Test
    public void crashReportReachesTheCollector() throws Exception {
        LogCollector collector = new LogCollector();
        // Uploads go to the collector until the reset in finally.
        UploadClient.serverUrl = collector.baseUrl();
        try {
            // The default config's version is looked for in the report text below.
            SdkRequestConfig sdk = Base64Codec.newDefaultConfig();
            // The log module's start installs the error logger, through which the SDK's code
            // reports what it catches.
            CrashUtils.scheduleUploads(context);
            ErrorLogger.report(new IllegalStateException("boom in com.amap.api.col"), "TraceClient", "startTrace");
            Map<String, String> report = null;
            // received is locked while it is read, since the collector adds to it as requests
            // arrive.
            synchronized (collector.received) {
                for (Map<String, String> received : collector.received) {
                    // The last entry that mentions boom is kept.
                    if (received.get("text").contains("boom")) {
                        report = received;
                    }
                }
            }
            assertNotNull(report);
            assertEquals(CrashUtils.typeOne, report.get("category"));
            // The report text carries the class and method passed to report, followed by the
            // exception line.
            assertTrue(report.get("text"), report.get("text").contains("class:TraceClient method:startTrace"));
            assertTrue(report.get("text").contains("java.lang.IllegalStateException: boom in com.amap.api.col"));
            assertTrue(report.get("text").contains(sdk.getVersion()));
        } finally {
            UploadClient.serverUrl = null;
            collector.stop();
        }
    }

    @Test
    public void linkLogIsFlushedToTheCollector() throws Exception {
        LogCollector collector = new LogCollector();
        UploadClient.serverUrl = collector.baseUrl();
        try {
            // initLogger comes first; flushLoggers then uploads what the two calls logged.
            LinkLogger.initLogger(context);
            LinkLogger.logNormal("setMapType", "type 2");
            LinkLogger.logNormalError("setStyle", "no data");
            LinkLogger.flushLoggers();
            String text = null;
            synchronized (collector.received) {
                for (Map<String, String> received : collector.received) {
                    if ("linklog".equals(received.get("category"))) {
                        text = received.get("text");
                    }
                }
            }
            assertNotNull(collector.received.toString(), text);
            // Each line is the level, two spaces, then the method and message run together, as in
            // info  setMapTypetype 2.
            assertTrue(text, text.contains("info  setMapTypetype 2"));
            assertTrue(text, text.contains("error  setStyleno data"));
        } finally {
            UploadClient.serverUrl = null;
            collector.stop();
        }
    }

    @Test
    public void deviceFingerprintOpensWithTheKeysPrivateHalf() throws Exception {
        java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key makes 128-byte RSA blocks, which is why the first 128 bytes are decrypted
        // as one block.
        generator.initialize(1024);
        java.security.KeyPair keys = generator.generateKeyPair();
        // The fingerprint is encrypted under this public key, so the private half can open it;
        // reset in finally.
        Base64Codec.publicKey = keys.getPublic();
        try {
            byte[] fingerprint = DeviceInfoUtil.getDeviceInfoBytes(context, false, false);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, keys.getPrivate());
            byte[] head = cipher.doFinal(java.util.Arrays.copyOf(fingerprint, 128));
            // The first block is the start of the gzipped fields.
            assertEquals(0x1f, head[0] & 255);
            assertEquals(0x8b, head[1] & 255);
        } finally {
            Base64Codec.publicKey = null;
        }
    }

    /**
     * Field names and column names match the table RecordSchema creates, so rows map back onto
     * these fields.
     */
    @Table(tableName = "records")
    public static class Record {
        @Column(columnName = "name", type = 6)
        public String name;
        @Column(columnName = "count", type = 2)
        public int count;
        @Column(columnName = "data", type = 7)
        public byte[] data;
    }

    /**
     * Declares records.db at version 1, with one records table of TEXT, INTEGER and BLOB columns.
     */
    public static class RecordSchema implements DbSchema {
        public void onCreate(SQLiteDatabase db) {
            // IF NOT EXISTS keeps a second create from failing.
            db.execSQL("CREATE TABLE IF NOT EXISTS records (name TEXT, count INTEGER, data BLOB)");
        }

        /**
         * There is nothing to migrate at version 1.
         */
        public void onUpgrade(SQLiteDatabase db, int oldVersion) {
        }

        public String getName() {
            return "records.db";
        }

        public int getVersion() {
            return 1;
        }
    }

    @Test
    public void recordSavedThroughTheOrmReadsBack() {
        // Robolectric gives each test a fresh data folder, so the table starts empty and one row
        // is expected.
        DbManager db = new DbManager(context, new RecordSchema());
        Record record = new Record();
        record.name = "beijing";
        record.count = 3;
        record.data = new byte[]{1, 2, 3};
        // insert maps the annotated fields onto the records table.
        db.insert(record);

        // The condition is a raw SQL where clause.
        List found = db.query("name = 'beijing'", Record.class);
        assertEquals(1, found.size());
        Record read = (Record) found.get(0);
        assertEquals(3, read.count);
        assertArrayEquals(new byte[]{1, 2, 3}, read.data);
    }

    @Test
    public void recordCacheSavesAndLoadsItsSdkRecord() throws Exception {
        RecordCache cache = new RecordCache("rb");
        SdkRequestConfig sdk = new SdkRequestConfig.Builder("3dmap", "8.0.0", "AMAP_SDK").setVersion("8.0.0").setPackages(new String[]{"com.amap.api.maps"}).build();
        // There is a single save, so load is expected to return one config.
        cache.save(context, sdk);
        List<SdkRequestConfig> loaded = cache.load(context);
        assertEquals(1, loaded.size());
        // The saved config must come back equal, with its packages checked separately as an array.
        assertEquals(sdk, loaded.get(0));
        assertArrayEquals(new String[]{"com.amap.api.maps"}, loaded.get(0).getPackages());
    }
}
