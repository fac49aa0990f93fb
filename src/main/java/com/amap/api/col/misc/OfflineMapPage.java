/*
 * Runs an offline-map download page with a title bar holding a search box, a province list whose
 * header carries a collapsible download list, and a search result list that replaces both while a
 * query is active. d() inflates the title bar once, and b() needs it, wiring views, creating the
 * OfflineMapManager and building the province groups. When the manager reports verification,
 * onVerifyComplete creates the search and download adapters. From then on, onDownload refreshes
 * the adapters at once when the status type changes, and otherwise at most every 1.2 s while the
 * list isn't flinging. loadProvinces rebuilds the provinces list in place, and that list is what
 * the province and download adapters are built from and what search scans.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.amap.api.maps.offlinemap.City;
import com.amap.api.maps.offlinemap.DownLoadExpandListView;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapProvince;
import com.amap.api.offlineservice.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

final public class OfflineMapPage extends a implements TextWatcher,
		View.OnTouchListener, AbsListView.OnScrollListener,
		OfflineMapManager.OfflineLoadedListener,
		OfflineMapManager.OfflineMapDownloadListener {

	public RelativeLayout titleBar;
	public RelativeLayout provinceHeader;
	public RelativeLayout downloadHeader;
	public RelativeLayout searchHeader;
	public DownLoadExpandListView downloadList;
	public ImageView backButton;
	public ExpandableListView provinceList;
	public OfflineCityAdapter2 searchResultAdapter;
	public AutoCompleteTextView searchInput;
	public ListView citySearchList;
	/**
	 * After loadProvinces, index 0 is the synthetic single-city group, followed by the multi-city
	 * provinces, then the 港澳 and 台湾省 groups.
	 */
	public List provinces = new ArrayList();
	public OfflineMapManager offlineMapManager = null;
	public ImageView provinceToggleIcon;
	/**
	 * Toggle flags flipped in a(View); setSearchMode reads them to restore each list's visibility
	 * when leaving search.
	 */
	public boolean provinceVisible = true;
	public ImageView downloadToggleIcon;
	public boolean downloadVisible = true;
	public CityExpandableAdapter downloadAdapter;
	public com.amap.api.col._3sl.o0O provinceAdapter;
	public ImageView searchIcon;
	public ImageView clearSearchButton;
	public DownloadDialog cityDialog;
	/**
	 * Starts at -1, so the first onDownload counts as a status change unless its type is also -1.
	 */
	public int lastDownloadStatus = -1;
	/**
	 * Time of the last throttled refresh; 0 makes the first throttled callback refresh at once.
	 */
	public long lastRefreshTime = 0;

	public OfflineMapPage() {
	}

	/**
	 * Uses titleBar, which is set only in d(), so that method must run first or the
	 * findViewById calls below fail.
	 */
	@Override
	public void b() {
		// Header view added to provinceList below, so the download list and section headers scroll
		// with the province groups.
		View infoview = ResourceInflater.inflate(a, R.attr.actionBarDivider);
		downloadList = (DownLoadExpandListView) infoview.findViewById(R.drawable.abc_btn_check_material);
		downloadList.setOnTouchListener(this);

		// 获取展开/收缩View
		provinceHeader = (RelativeLayout) infoview.findViewById(R.drawable.abc_ab_share_pack_mtrl_alpha);
		downloadToggleIcon = (ImageView) infoview.findViewById(R.drawable.abc_btn_borderless_material);
		provinceHeader.setOnClickListener(a);

		// 获取收缩/展开View
		downloadHeader = (RelativeLayout) infoview.findViewById(R.drawable.abc_btn_check_to_on_mtrl_000);
		provinceToggleIcon = (ImageView) infoview.findViewById(R.drawable.abc_btn_check_to_on_mtrl_015);
		downloadHeader.setOnClickListener(a);

		searchHeader = (RelativeLayout) infoview.findViewById(R.drawable.abc_btn_check_material_anim);

		// 设置返回按钮事件
		backButton = (ImageView) titleBar.findViewById(R.drawable.abc_ic_ab_back_material);
		backButton.setOnClickListener(a);

		// 设置搜索图标事件
		searchIcon = (ImageView) titleBar.findViewById(R.drawable.abc_ic_clear_material);
		clearSearchButton = (ImageView) titleBar.findViewById(R.drawable.abc_ic_go_search_api_material);
		clearSearchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				try {

					searchInput.setText("");
					clearSearchButton.setVisibility(View.GONE);
					// Leaving search here also undoes adjustSearchLayout: margin 18 back to 95 and
					// padding 30 back to 105.
					setSearchMode(false);

					RelativeLayout.LayoutParams tmplp = (RelativeLayout.LayoutParams) searchIcon
							.getLayoutParams();
					tmplp.leftMargin = a(95.0F);
					searchIcon.setLayoutParams(tmplp);
					searchInput.setPadding(a(105.0F), 0, 0, 0);

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		titleBar.findViewById(R.drawable.abc_ic_menu_copy_mtrl_am_alpha).setOnTouchListener(this);

		// 设置搜索框
		searchInput = (AutoCompleteTextView) titleBar.findViewById(R.drawable.abc_ic_commit_search_api_mtrl_alpha);
		searchInput.addTextChangedListener(this);
		searchInput.setOnTouchListener(this);

		// 搜索结果ListView
		citySearchList = (ListView) titleBar.findViewById(R.drawable.abc_ic_menu_overflow_material);

		// 获取 ExpandableListView
		provinceList = (ExpandableListView) titleBar.findViewById(R.drawable.abc_ic_menu_cut_mtrl_alpha);

		// Added before setAdapter further down, so the header is in place when the adapter is
		// attached.
		provinceList.addHeaderView(infoview);
		provinceList.setOnTouchListener(this);
		provinceList.setOnScrollListener(this);

		try {
			offlineMapManager = new OfflineMapManager(a, this);
			offlineMapManager.setOnOfflineLoadedListener(this);
		} catch (Exception e) {
			Log.e("OfflineMapPage", "e=" + e);
		}

		// 加载城市信息
		loadProvinces();

		// 设置适配器
		provinceAdapter = new com.amap.api.col._3sl.o0O(provinces, offlineMapManager, a);
		provinceList.setAdapter(provinceAdapter);

		provinceList.setOnGroupCollapseListener(provinceAdapter);
		provinceList.setOnGroupExpandListener(provinceAdapter);
		// 去除箭头
		provinceList.setGroupIndicator(null);

		// Both flags start true, so on first build both lists are visible with the close icon.
		if (provinceVisible) {
			provinceToggleIcon
					.setBackgroundResource(R.animator.fragment_close_enter);
			provinceList.setVisibility(View.VISIBLE);
		} else {
			provinceToggleIcon
					.setBackgroundResource(R.animator.fragment_open_enter);
			provinceList.setVisibility(View.GONE);
		}

		if (downloadVisible) {
			downloadToggleIcon
					.setBackgroundResource(R.animator.fragment_close_enter);
			downloadList.setVisibility(View.VISIBLE);
		} else {
			downloadToggleIcon
					.setBackgroundResource(R.animator.fragment_open_enter);
			downloadList.setVisibility(View.GONE);
		}

	}

	@Override
	public RelativeLayout d() {
		if (titleBar == null) {
			titleBar = (RelativeLayout) ResourceInflater.inflate(
					a, R.attr.actionBarSplitStyle);
		}
		return titleBar;
	}

	@Override
	public void a(View v) {
		try {
			// The view with provinceHeader's id toggles the download list and downloadToggleIcon,
			// while the one with downloadHeader's id collapses or expands the province groups
			// through provinceAdapter; each branch keeps its flag in step for setSearchMode.
			switch (v.getId()) {
			case R.drawable.abc_ic_ab_back_material:
				a.closeScr();
				break;
			case R.drawable.abc_ab_share_pack_mtrl_alpha:
				if (downloadVisible) {
					downloadList.setVisibility(View.GONE);
					downloadToggleIcon
							.setBackgroundResource(R.animator.fragment_open_enter);
					downloadVisible = false;
				} else {
					downloadList.setVisibility(View.VISIBLE);
					downloadToggleIcon
							.setBackgroundResource(R.animator.fragment_close_enter);
					downloadVisible = true;
				}

				break;
			case R.drawable.abc_btn_check_to_on_mtrl_000:
				if (provinceVisible) {
					provinceAdapter.OooO0OO();
					provinceToggleIcon
							.setBackgroundResource(R.animator.fragment_open_enter);
					provinceVisible = false;

				} else {
					provinceAdapter.OooO00o();
					provinceToggleIcon
							.setBackgroundResource(R.animator.fragment_close_enter);
					provinceVisible = true;
				}

				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public boolean c() {
		try {
			// With search results on screen, this leaves search and returns false without calling
			// super; otherwise super decides.
			if (citySearchList.getVisibility() == View.VISIBLE) {
				searchInput.setText("");
				clearSearchButton.setVisibility(View.GONE);
				setSearchMode(false);
				return false;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.c();
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// Clearing the text always leaves search mode, even if the last query had no matches.
		if (TextUtils.isEmpty(s)) {
			setSearchMode(false);
			clearSearchButton.setVisibility(View.GONE);
			return;
		}

		clearSearchButton.setVisibility(View.VISIBLE);

		List searchResult = new ArrayList<OfflineMapCity>();
		if (provinces != null && provinces.size() > 0) {
			ArrayList<OfflineMapCity> cityList = new ArrayList<OfflineMapCity>();
			for (Iterator iterator = provinces.iterator(); iterator.hasNext();) {
				OfflineMapProvince p = (OfflineMapProvince) iterator.next();
				cityList.addAll(p.getCityList());

			}
			Iterator iterator = cityList.iterator();
			while (iterator.hasNext()) {
				OfflineMapCity city = (OfflineMapCity) iterator
						.next();
				String cityName = city.getCity();
				String cityFullpinyin = city.getPinyin();
				String cityFirstpinyin = city.getJianpin();
				// One character is matched only against the jianpin prefix; longer input also
				// matches the full pinyin or the city name. All checks are case-sensitive
				// startsWith.
				if (s.length() == 1) {
					if (cityFirstpinyin.startsWith(String.valueOf(s))) {
						searchResult.add(city);
					}

				} else {
					if (cityFirstpinyin.startsWith(String.valueOf(s))
							|| cityFullpinyin.startsWith(String.valueOf(s))
							|| cityName.startsWith(String.valueOf(s))) {
						searchResult.add(city);
					}

				}

			}
		}

		// An empty result shows a toast and keeps the current mode, so the previous matches stay
		// on screen.
		if (searchResult.size() > 0) {
			setSearchMode(true);
			// Sorts by jianpin in descending order: "ab" and "bc" come out as "bc", "ab".
			Collections.sort(searchResult, new Comparator() {

				@Override
				public int compare(Object arg0, Object arg1) {
					OfflineMapCity city1 = (OfflineMapCity) arg0;
					OfflineMapCity city2 = (OfflineMapCity) arg1;

					String w1 = city1.getJianpin();
					String w2 = city2.getJianpin();

					return w2.compareTo(w1);

				}
			});
			// Null until onVerifyComplete, so earlier queries switch to search mode but leave the
			// result list without an adapter.
			if (searchResultAdapter != null) {
				searchResultAdapter.setCities(searchResult);
				searchResultAdapter.notifyDataSetChanged();
			}

		} else {
			Toast.makeText(a, "未找到相关城市", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * true hides every header and list except the search results; false brings the headers back
	 * and restores each list from its toggle flag.
	 */
	public void setSearchMode(boolean focus) {
		if (focus) {
		
			provinceHeader.setVisibility(View.GONE);
			downloadHeader.setVisibility(View.GONE);
			downloadList.setVisibility(View.GONE);
			provinceList.setVisibility(View.GONE);
			searchHeader.setVisibility(View.GONE);
			citySearchList.setVisibility(View.VISIBLE);
		
		} else {
			provinceHeader.setVisibility(View.VISIBLE);
			downloadHeader.setVisibility(View.VISIBLE);
			searchHeader.setVisibility(View.VISIBLE);
			downloadList
					.setVisibility(downloadVisible ? View.VISIBLE : View.GONE);
			provinceList
					.setVisibility(provinceVisible ? View.VISIBLE : View.GONE);
			citySearchList.setVisibility(View.GONE);
			
		}

	}

	/**
	 * One dialog is created on first use and reused, and each call refreshes it with the given
	 * city's state and name before showing it.
	 */
	public void showCityDialog(OfflineMapCity city) {
		try {

			if (cityDialog == null) {
				cityDialog = new DownloadDialog(a, offlineMapManager);

			}
			cityDialog.updateState(city.getState(), city.getCity());
			cityDialog.show();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns false so the touch still reaches the view's normal handling; a touch on the search
	 * box also narrows the search icon margin.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// 离开输入框时隐藏输入法
		hideKeyboard();

		if (v.getId() == R.drawable.abc_ic_commit_search_api_mtrl_alpha) {
			adjustSearchLayout();
		}

		return false;
	}

	public void adjustSearchLayout() {
		try {
			RelativeLayout.LayoutParams tmplp = (RelativeLayout.LayoutParams) searchIcon
					.getLayoutParams();
			tmplp.leftMargin = a(18.0F);
			searchIcon.setLayoutParams(tmplp);
			searchInput.setPadding(a(30.0F), 0, 0, 0);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds provinces first, then attaches an empty adapter that gets cities on the next text
	 * change.
	 */
	public void refreshSearchAdapter() {
		loadProvinces();
		searchResultAdapter = new OfflineCityAdapter2(offlineMapManager, a);
		citySearchList.setAdapter(searchResultAdapter);
	}

	public void refreshDownloadAdapter() {
		downloadAdapter = new CityExpandableAdapter(a,
				this, offlineMapManager, provinces);
		downloadList.setAdapter(downloadAdapter);
		downloadAdapter.notifyDataSetChanged();
	}

	public void hideKeyboard() {

		// Acts only while the search box has focus; clearing focus first keeps repeated touches
		// from reaching the input manager again.
		if (searchInput != null && searchInput.isFocused()) {
			searchInput.clearFocus();
			InputMethodManager imm = (InputMethodManager) a
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null ? imm.isActive() : false) {
				imm.hideSoftInputFromWindow(searchInput.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	public void loadProvinces() {
		List dlist = offlineMapManager
				.getOfflineMapProvinceList();
		// Cleared and refilled in place, so adapters holding this same list see the new groups;
		// the null at index 0 reserves a slot that is filled once all single-city entries are
		// collected.
		provinces.clear();
		provinces.add(null);
		ArrayList<OfflineMapCity> directcitys = new ArrayList<OfflineMapCity>();
		ArrayList<OfflineMapCity> gacitys = new ArrayList<OfflineMapCity>();
		ArrayList<OfflineMapCity> allcitys = new ArrayList<OfflineMapCity>();

		// 将直辖市、香港、澳门单独列出
		for (int i = 0; i < dlist.size(); i++) {
			OfflineMapProvince p = (OfflineMapProvince) dlist.get(i);
			// Each single-city province becomes a city in a synthetic group instead of a group of
			// its own. For example, a Hong Kong entry, a one-city entry X and a five-city province
			// P give [group{X}, P, 港澳{Hong Kong}, 台湾省{placeholder}].
			if (p.getCityList().size() == 1) {
				String provinceName = p.getProvinceName();
				if (provinceName.contains("香港")) {
					gacitys.addAll(p.getCityList());
				} else if (provinceName.contains("澳门")) {
					gacitys.addAll(p.getCityList());
				} else if (provinceName.contains("全国概要图")) {
					// Inserted at the front, so the overview entry heads the synthetic group
					// whatever its position in the source list.
					allcitys.addAll(0, p.getCityList());
				} else {
					allcitys.addAll(p.getCityList());
				}
				continue;
			}
			provinces.add(p);
		}
		OfflineMapProvince gentle = new OfflineMapProvince();
		gentle.setProvinceName("基本功能包+直辖市");
		gentle.setCityList(allcitys);
		provinces.set(0, gentle);

		// 直辖市分组不加入列表
		OfflineMapProvince direct = new OfflineMapProvince();
		direct.setProvinceName("直辖市");
		direct.setCityList(directcitys);

		OfflineMapProvince ga = new OfflineMapProvince();
		ga.setProvinceName("港澳");
		ga.setCityList(gacitys);
		provinces.add(ga);

		OfflineMapProvince taiwan = new OfflineMapProvince();
		taiwan.setProvinceName("台湾省");
		ArrayList citys = new ArrayList();
		// A placeholder whose name is the only data set; the group shows but offers no real
		// download.
		City mcity = new OfflineMapCity();
		mcity.setCity("暂不支持下载");
		citys.add(mcity);
		taiwan.setCityList(citys);
		provinces.add(taiwan);

	}

	@Override
	public void e() {
		// Releases the manager; later callbacks that use offlineMapManager would then work on a
		// destroyed instance.
		offlineMapManager.destroy();
	}

	@Override
	public void onCheckUpdate(boolean arg0, String arg1) {

	}

	@Override
	public void onDownload(int type, int value, String name) {
		try {
			// Type 101 shows a toast and pauses all downloads; type 2 refreshes the
			// downloaded-province groups.
			if (type == 101) {
				Toast.makeText(a, "网络异常", Toast.LENGTH_SHORT).show();
				// 暂停下载
				offlineMapManager.pause();
			}

			if (type == 2) {
				downloadAdapter.refreshDownloadedProvinces();
			}

			// A new status type refreshes all three adapters. Repeats of the same type only
			// refresh the download adapter, at most once per 1200 ms and only while the province
			// list isn't flinging, though the timestamp advances either way.
			if (lastDownloadStatus != type) {
				if (provinceAdapter != null) {
					provinceAdapter.notifyDataSetChanged();
				}

				if (downloadAdapter != null) {
					downloadAdapter.notifyDataSetChanged();
				}

				if (searchResultAdapter != null) {
					searchResultAdapter.notifyDataSetChanged();
				}

				lastDownloadStatus = type;
			} else {
				// 限制刷新view的频率
				if (System.currentTimeMillis() - lastRefreshTime > 1200L) {
					if (allowRefresh) {
						downloadAdapter.notifyDataSetChanged();
					}

					lastRefreshTime = System.currentTimeMillis();
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onRemove(boolean arg0, String arg1, String arg2) {
		if (downloadAdapter != null) {
			// After a removal, clears out provinces that no longer have downloaded cities.
			downloadAdapter.removeEmptyProvinces();
		}
	}

	@Override
	public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {

	}

	/**
	 * Cleared during a fling, which blocks the throttled refresh in onDownload; status-change
	 * refreshes still run.
	 */
	public boolean allowRefresh = true;

	@Override
	public void onScrollStateChanged(AbsListView arg0, int arg1) {
		// 2 is AbsListView.SCROLL_STATE_FLING; idle and touch scrolling re-enable refreshes.
		if (arg1 == 2) {

			allowRefresh = false;
		} else {

			allowRefresh = true;
		}
	}

	@Override
	public void onVerifyComplete() {
		// Each verification builds new search and download adapters, rebuilding provinces along
		// the way.
		refreshSearchAdapter();
		refreshDownloadAdapter();
	}

}
