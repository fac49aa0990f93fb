/*
 * Runs each search facade against a SearchWebService started per test on a local port, with
 * RequestConfig's base URL pointed at it. The facades are truck and v2 drive routes, POI search,
 * geocoding and input tips. Every listener funnels into answer(), which fills a shared two-slot
 * array, and await() spins the main looper until the code slot is set. Tests making several
 * requests reset answer[1] to null in between, or await() would return the previous answer at
 * once. Consent and key setup must come before a facade is built.
 */
package com.amap.api.col.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.amap.api.location.DPoint;
import com.amap.api.services.route.OooOOOO_2;
import com.amap.api.services.route.OooOOO_2;
import com.amap.api.services.route.RouteSearchClient;
import com.amap.api.services.route.RouteSearchV2;
import com.amap.api.services.route.RouteSegment2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback.ResultCallback;
import app.model.LookupResult;
import app.model.PoiInfo;
import app.model.RouteQuery;
import app.model.RouteResponse;
import app.model.RouteSearcher;
import app.model.StringPair;
import app.parcelable.ItemGroup;
import app.parcelable.PoiSearch;
import app.trip.model.RequestConfig;
import app.trip.model.TripException;
import app.trip.model.TripRecord;
import app.trip.model.TripSummary;
import standin.amap.SearchWebService;

/**
 * The search jobs through their facades against the web-service stand-in on a loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /**
     * DPoint is built latitude first; metres() reorders the pair to longitude, latitude for
     * SearchWebService.distance.
     */
    static final DPoint TIANANMEN = new DPoint(39.903179, 116.397755);
    static final DPoint BEIJING_WEST = new DPoint(39.894912, 116.322056);

    SearchWebService service;
    Context context;
    /**
     * Slot 0 holds the result and slot 1 the boxed status code. Only a null code means "not
     * answered yet", because failure answers carry a null result with a code set.
     */
    final Object[] answer = new Object[2];

    @Before
    public void setUp() throws Exception {
        // A fresh service per test, built with the key it answers; the failure test shows that a
        // different key gets status 1002.
        service = new SearchWebService("test-key");
        context = RuntimeEnvironment.getApplication();
        // RequestConfig is a singleton, so the base URL is set again in every setUp to point at
        // this test's port.
        RequestConfig.getInstance().setBaseUrl(service.baseUrl());
    }

    @After
    public void tearDown() {
        service.stop();
    }

    /**
     * Consent comes in two steps, then the key. The consent test shows that after only
     * initSdkWithOptions, RouteSearchClient still refuses with 555574, so both init calls are
     * needed.
     */
    void agreeAndSetKey(String key) {
        RequestConfig.initSdkWithOptions(context, true, true);
        RequestConfig.initSdk(context, true);
        RequestConfig.getInstance().setApiKey(key);
    }

    void answer(Object result, int code) {
        answer[0] = result;
        answer[1] = code;
    }

    /** Runs the main looper until a listener has answered. */
    Object await() throws InterruptedException {
        // Gives up after 500 passes of about 10 ms each, roughly five seconds, and then fails with
        // "no answer". Each pass lets callbacks queued on the main looper run, and the sleep
        // leaves time for the request running off the main thread.
        for (int i = 0; i < 500 && answer[1] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer", answer[1]);
        return answer[0];
    }

    static long metres(DPoint a, DPoint b) {
        // Rounds the straight-line distance to whole metres; expected route distances below are
        // compared within 0.5 of this.
        return Math.round(SearchWebService.distance(new double[] {a.getLongitude(), a.getLatitude()},
                new double[] {b.getLongitude(), b.getLatitude()}));
    }

    @Test
    public void truckRouteAnswersTheStraightLegDistance() throws Exception {
        agreeAndSetKey("test-key");
        RouteSearchClient client = new RouteSearchClient(context);
        // The method reference fits because answer takes the result object and an int code.
        client.setRouteCallback(this::answer);
        RouteSearchClient.TruckRouteQuery query = new RouteSearchClient.TruckRouteQuery(
                new RouteSearchClient.RouteFromAndTo(TIANANMEN, BEIJING_WEST), 1, null, 2);
        // The weight is set after construction. Strategy 1 and truck size 2 from the constructor,
        // and this weight, must come back unchanged in route.tag; a delta of 0 means the float
        // must match exactly.
        query.weight = 12.5f;
        client.calculateTruckRoute(query);
        RouteSegment2 route = (RouteSegment2) await();
        // 1000 is the success code in every test here.
        assertEquals(1000, answer[1]);
        assertEquals(metres(TIANANMEN, BEIJING_WEST), route.getItems().get(0).getDistance(), 0.5);
        assertEquals(2, route.tag.getTruckSize());
        assertEquals(1, route.tag.getStrategy());
        assertEquals(12.5f, route.tag.getWeight(), 0f);
    }

    @Test
    public void driveRouteV2AnswersStepsThroughTheWaypoint() throws Exception {
        agreeAndSetKey("test-key");
        DPoint via = new DPoint(39.918058, 116.397026);
        RouteSearchV2 search = new RouteSearchV2(context);
        search.setRouteSearchListener(new RouteSearchV2.OnRouteSearchListener() {
            public void onBusRouteSearched(com.amap.api.services.route.OooO0O0_2 r, int c) { }
            public void onDriveRouteSearched(OooOOO_2 r, int c) { answer(r, c); }
            public void onRideRouteSearched(com.amap.api.services.route.BusRouteResult r, int c) { }
            public void onWalkRouteSearched(com.amap.api.services.route.RouteLegDetail r, int c) { }
        });
        search.calculateDriveRouteAsyn(new RouteSearchV2.DriveRouteQuery(new RouteSearchV2.FromAndTo(TIANANMEN,
                BEIJING_WEST), RouteSearchV2.DriveMode.DEFAULT, Arrays.asList(via), null, ""));
        OooOOO_2 result = (OooOOO_2) await();
        assertEquals(1000, answer[1]);
        com.amap.api.services.route.OooOOO0_2 path = (com.amap.api.services.route.OooOOO0_2) result.OooOO0.get(0);
        // Each leg is rounded on its own before summing, for example start to waypoint plus
        // waypoint to end, so the 0.5 tolerance absorbs the service's unrounded total.
        assertEquals(metres(TIANANMEN, via) + metres(via, BEIJING_WEST), path.distance, 0.5);
        // One step per leg around the single waypoint; element 1 of the first step's OooOO0 list
        // must be the waypoint itself.
        assertEquals(2, path.OooOO0O.size());
        assertEquals(via, ((OooOOOO_2) path.OooOO0O.get(0)).OooOO0.get(1));
    }

    /**
     * Both listener methods feed answer(), so the caller decides which search runs and reads
     * whichever callback fires.
     */
    PoiSearch poiSearch(PoiSearch.Query query) throws TripException {
        PoiSearch search = new PoiSearch(context, query);
        search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            public void onPoiSearched(ItemGroup result, int code) { answer(result, code); }
            public void onBoundSearched(TripSummary result, int code) { answer(result, code); }
        });
        return search;
    }

    static List<String> names(List pois) {
        List<String> names = new ArrayList<>();
        for (Object poi : pois) {
            names.add(((TripRecord) poi).label);
        }
        return names;
    }

    @Test
    public void poiSearchByKeywordAroundAPointAndById() throws Exception {
        agreeAndSetKey("test-key");
        // Only the constructor and destroy() are called, yet a keyword result is awaited, so the
        // request is issued by one of those two calls.
        poiSearch(new PoiSearch.Query("\u7ad9", "", "\u5317\u4eac")).destroy();
        assertEquals(Arrays.asList("\u5317\u4eac\u7ad9", "\u5317\u4eac\u897f\u7ad9"), names(((ItemGroup) await()).getItems()));

        // Clears the code slot so the next await() waits for the new answer instead of returning
        // the last one.
        answer[1] = null;
        PoiSearch around = poiSearch(new PoiSearch.Query("", "\u98ce\u666f\u540d\u80dc", ""));
        // Bound search with a 2000 radius around the point; the two names must come back in this
        // order.
        around.searchBound(new PoiSearch.SearchBound(TIANANMEN, 2000));
        around.destroy();
        assertEquals(Arrays.asList("\u5929\u5b89\u95e8\u5e7f\u573a", "\u6545\u5bab\u535a\u7269\u9662"),
                names(((ItemGroup) await()).getItems()));

        answer[1] = null;
        // A lookup by id answers with a single TripSummary, which arrives through onBoundSearched
        // rather than onPoiSearched.
        poiSearch(new PoiSearch.Query("", "", "")).searchPoi("B000A83M61");
        TripSummary poi = (TripSummary) await();
        assertEquals("\u6545\u5bab\u535a\u7269\u9662", poi.description);
        assertEquals(new DPoint(39.918058, 116.397026), poi.origin);
    }

    /**
     * Both forward and reverse lookups on this searcher land in answer(); submitRouteInfo is where
     * the callback pair is handed over.
     */
    RouteSearcher geocoder() throws TripException {
        RouteSearcher searcher = new RouteSearcher(context);
        searcher.submitRouteInfo(new RouteSearcher.RouteCallback() {
            public void onRouteSearched(RouteResponse response, int code) { answer(response, code); }
            public void onLookupFinished(LookupResult result, int code) { answer(result, code); }
        });
        return searcher;
    }

    @Test
    public void geocodeAndReverseGeocodeAnswerFromThePlaces() throws Exception {
        agreeAndSetKey("test-key");
        // The StringPair carries the place and the city for the forward lookup; the LookupResult
        // values hold PoiInfo entries with point and area code.
        geocoder().applyConfig(new StringPair("\u9890\u548c\u56ed", "\u5317\u4eac"));
        PoiInfo found = (PoiInfo) ((LookupResult) await()).values.get(0);
        assertEquals(new DPoint(39.999617, 116.275179), found.point);
        assertEquals("110108", found.adCode);

        answer[1] = null;
        // A reverse lookup from a point with radius 1000, answered as a RouteResponse whose result
        // holds the address and nearby POIs.
        geocoder().search(new RouteQuery(new DPoint(39.9925, 116.3105), 1000, "autonavi"));
        RouteResponse response = (RouteResponse) await();
        assertEquals(1000, answer[1]);
        // The origin text is passed as the message, so a failure prints what actually came back.
        assertTrue(response.result.origin, response.result.origin.endsWith("\u5317\u4eac\u5927\u5b66"));
        assertEquals(Arrays.asList("\u5317\u4eac\u5927\u5b66"), names(response.result.pois));
    }

    @Test
    public void repeatedGeocodeAndKeywordSearchAnswerFromTheCacheOnceTheServiceStops() throws Exception {
        agreeAndSetKey("test-key");
        geocoder().applyConfig(new StringPair("\u9890\u548c\u56ed", "\u5317\u4eac"));
        List geocodes = ((LookupResult) await()).values;
        answer[1] = null;
        poiSearch(new PoiSearch.Query("\u7ad9", "", "\u5317\u4eac")).destroy();
        Object pois = await();

        // After the service stops, identical requests must return the very same objects
        // (assertSame). That shows the answers come from a cache keyed on equal queries, not from
        // a fresh response.
        service.stop();
        answer[1] = null;
        geocoder().applyConfig(new StringPair("\u9890\u548c\u56ed", "\u5317\u4eac"));
        assertSame(geocodes, ((LookupResult) await()).values);
        answer[1] = null;
        poiSearch(new PoiSearch.Query("\u7ad9", "", "\u5317\u4eac")).destroy();
        assertSame(pois, await());
    }

    @Test
    public void inputTipsAnswerMatchingNames() throws Exception {
        agreeAndSetKey("test-key");
        // The handler is driven through ResultCallback: onResult takes the listener, onFinished
        // follows, and the answer arrives after these two calls.
        ResultCallback tips = new InputtipsSearchHandler(context, new InputtipsTypes.InputtipsQuery("\u4e0a\u6d77", ""));
        tips.onResult(this::answer);
        tips.onFinished();
        List list = (List) await();
        assertEquals(1000, answer[1]);
        assertEquals("\u4e0a\u6d77\u7ad9", ((InputtipsTypes.Tip) list.get(0)).getName());
        assertEquals(1, list.size());
    }

    @Test
    public void searchBeforePrivacyConsentIsRefused() {
        // A key without consent. Building RouteSearcher fails with 555570; after
        // initSdkWithOptions, RouteSearchClient still fails with 555574 until initSdk is also
        // called.
        RequestConfig.getInstance().setApiKey("test-key");
        try {
            new RouteSearcher(context);
            fail("built before consent");
        } catch (TripException e) {
            assertEquals(555570, e.getErrorCode());
        }
        RequestConfig.initSdkWithOptions(context, true, true);
        try {
            new RouteSearchClient(context);
            fail("built before agreement");
        } catch (TripException e) {
            assertEquals(555574, e.getErrorCode());
        }
    }

    @Test
    public void failedStatusAndLostConnectionReachTheListenerAsTheirCodes() throws Exception {
        // A key the service does not accept; the geocode and the truck route below both answer
        // with a null result and code 1002.
        agreeAndSetKey("another-key");
        geocoder().applyConfig(new StringPair("\u9890\u548c\u56ed", "\u5317\u4eac"));
        assertNull(await());
        assertEquals(1002, answer[1]);

        answer[1] = null;
        RouteSearchClient client = new RouteSearchClient(context);
        client.setRouteCallback(this::answer);
        client.calculateTruckRoute(new RouteSearchClient.TruckRouteQuery(
                new RouteSearchClient.RouteFromAndTo(TIANANMEN, BEIJING_WEST), 1, null, 2));
        assertNull(await());
        assertEquals(1002, answer[1]);

        answer[1] = null;
        // With the service gone, the geocode answers with a null result and code 1806.
        service.stop();
        geocoder().applyConfig(new StringPair("\u9890\u548c\u56ed", "\u5317\u4eac"));
        assertNull(await());
        assertEquals(1806, answer[1]);
    }
}
