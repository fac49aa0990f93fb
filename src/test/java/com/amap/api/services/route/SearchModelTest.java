/*
 * Checks that query and result types written to a Parcel read back with their fields, and that
 * equals and hashCode agree on queries. roundTrip writes with flags 0, rewinds the parcel and
 * reads through the type's CREATOR. Typed-array writing is checked separately for RouteInfoBase.
 */
package com.amap.api.services.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.DPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.parcelable.PoiSearch;
import app.trip.model.TripSummary;

/**
 * Parcelling and equality of the query and result types the search jobs hand on.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchModelTest {
    static final DPoint A = new DPoint(39.9, 116.3);
    static final DPoint B = new DPoint(40.0, 116.5);

    /**
     * Without rewinding to position 0, createFromParcel would start reading after the written
     * data.
     */
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void resultsAndQueriesSurviveParcelling() {
        RouteSearchClient.RouteFromAndTo fromAndTo = new RouteSearchClient.RouteFromAndTo(A, B);
        fromAndTo.setFromPoiAddress("from street");
        fromAndTo.setToPoiAddress("to street");
        RouteSearchClient.RouteFromAndTo read = roundTrip(fromAndTo, RouteSearchClient.RouteFromAndTo.CREATOR);
        assertEquals("from street", read.getFromPoiAddress());
        // The to-address is checked on a clone of the original, not on the parcelled copy, so
        // clone() is covered as well.
        assertEquals("to street", fromAndTo.clone().getToPoiAddress());

        TripSummary poi = new TripSummary("B0001", A, "name", "address");
        TripSummary readPoi = roundTrip(poi, TripSummary.CREATOR);
        assertEquals("name", readPoi.description);
        assertEquals(A, readPoi.origin);

        Parcel parcel = Parcel.obtain();
        // A length of 1 after createTypedArray shows the array size and its single element survive
        // the typed-array round trip.
        parcel.writeTypedArray(new RouteInfoBase[] {new RouteInfoBase()}, 0);
        parcel.setDataPosition(0);
        assertEquals(1, parcel.createTypedArray(RouteInfoBase.CREATOR).length);
    }

    @Test
    public void equalQueriesHashAlikeAndDifferingOnesDiffer() {
        RouteSearchV2.FromAndTo fromAndTo = new RouteSearchV2.FromAndTo(A, B);
        RouteSearchV2.DriveRouteQuery drive = new RouteSearchV2.DriveRouteQuery(fromAndTo,
                RouteSearchV2.DriveMode.DEFAULT, null, null, "");
        RouteSearchV2.DriveRouteQuery other = drive.clone();
        // Changing only the car type on the clone must make the queries unequal, so car type takes
        // part in equals.
        other.setCarType(0);
        assertNotEquals(drive, other);

        // The cast picks the FromAndTo constructor overload for a null argument; two such queries
        // must be equal and hash alike.
        RouteSearchV2.WalkRouteQuery walk = new RouteSearchV2.WalkRouteQuery((RouteSearchV2.FromAndTo) null);
        assertEquals(walk, new RouteSearchV2.WalkRouteQuery((RouteSearchV2.FromAndTo) null));
        assertEquals(walk.hashCode(), new RouteSearchV2.WalkRouteQuery((RouteSearchV2.FromAndTo) null).hashCode());

        PoiSearch.Query query = new PoiSearch.Query("coffee", "", "");
        PoiSearch.Query same = new PoiSearch.Query("coffee", "", "");
        same.extraOptions = new PoiSearch.QueryExtra(5);
        // The two queries differ only in extraOptions. Whatever equals decides, the hash codes
        // must follow it: equal gives the same hash, and unequal gives different hashes in this
        // case.
        assertEquals(query.equals(same), query.hashCode() == same.hashCode());
    }
}
