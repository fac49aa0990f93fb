/*
 * Drives an OfflineMapPage inside a Robolectric-built OfflineMapActivity and checks two things:
 * the grouped province list it builds, and the delete path from a city dialog. The test swaps in
 * its own OfflineMapManager, whose listener records removals. It then opens the dialog for one
 * city, clicks the dialog button and drains the main looper, so the removal callback has arrived
 * before the checks.
 */
package com.amap.api.col.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapProvince;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The offline-map page over the served OfflineMapManager and its bundled city list, its views
 * inflated from the SDK resource package.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePageTest {
    /**
     * Finds a group by exact province name so the assertions do not depend on group order.
     * Elements are cast from Object one by one, and the first match wins. A missing name fails the
     * test with an AssertionError instead of returning null, so callers can use the result
     * directly.
     */
    public static OfflineMapProvince province(OfflineMapPage page, String name) {
        for (Object p : page.provinces) {
            if (((OfflineMapProvince) p).getProvinceName().equals(name)) {
                return (OfflineMapProvince) p;
            }
        }
        throw new AssertionError("no group " + name);
    }

    @Test
    public void pageListsTheCitiesAndADeleteFromItsDialogReachesTheManager() {
        // get() without create() or setup() hands back the activity instance without driving its
        // lifecycle; the page is attached to it by hand below.
        OfflineMapActivity activity = Robolectric.buildActivity(OfflineMapActivity.class).get();
        OfflineMapPage page = new OfflineMapPage();
        // The assertions below read page.provinces and page.provinceAdapter only after these three
        // calls, made in this order.
        page.a(activity);
        page.d();
        page.b();

        // Single-city provinces are gathered into the first group, the national overview first;
        // Hong Kong and Macau form one group and Taiwan a last one with a placeholder city.
        assertEquals(page.provinces.size(), page.provinceAdapter.getGroupCount());
        OfflineMapProvince first = (OfflineMapProvince) page.provinces.get(0);
        assertEquals("基本功能包+直辖市", first.getProvinceName());
        assertEquals("全国概要图", first.getCityList().get(0).getCity());
        assertEquals(2, province(page, "港澳").getCityList().size());
        OfflineMapProvince last = (OfflineMapProvince) page.provinces.get(page.provinces.size() - 1);
        assertEquals("台湾省", last.getProvinceName());
        assertEquals("暂不支持下载", last.getCityList().get(0).getCity());
        OfflineMapProvince anhui = province(page, "安徽省");
        // A null convertView and a fresh FrameLayout parent make the adapter produce a new group
        // view rather than reuse one; its name label is then looked up by that resource id.
        TextView groupName = page.provinceAdapter.getGroupView(page.provinces.indexOf(anhui), false, null, new FrameLayout(activity))
                .findViewById(R.drawable.abc_cab_background_top_mtrl_alpha);
        assertEquals("安徽省", groupName.getText().toString());

        final List<String> removed = new ArrayList<String>();
        // The manager is replaced after setup, so the dialog's delete reaches this listener; the
        // list is final so the anonymous class can append to it.
        page.offlineMapManager = new OfflineMapManager(activity, new OfflineMapManager.OfflineMapDownloadListener() {
            public void onDownload(int status, int completeCode, String name) {
            }

            public void onCheckUpdate(boolean hasNew, String name) {
            }

            public void onRemove(boolean success, String name, String describe) {
                removed.add(success + " " + name);
            }
        });
        OfflineMapCity city = (OfflineMapCity) anhui.getCityList().get(0);
        page.showCityDialog(city);
        assertTrue(page.cityDialog.isShowing());
        assertEquals(city.getCity(), page.cityDialog.mTitleView.getText().toString());

        // The expected text below, one entry of "true" plus the city name, shows this click
        // produced exactly one successful onRemove for the chosen city.
        page.cityDialog.mCancelButton.performClick();
        // Runs whatever the click queued on the main looper, so the dismissal and the callback
        // have happened before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.cityDialog.isShowing());
        assertEquals("[true " + city.getCity() + "]", removed.toString());
    }
}
