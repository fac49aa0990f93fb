/*
 * Feeds an expandable list with only those provinces that have at least one downloaded city: one
 * group per province, one child row per downloaded city. The constructor copies the given
 * provinces into allProvinces and filters them into downloadedProvinces.
 * refreshDownloadedProvinces adds provinces that now qualify, and removeEmptyProvinces drops those
 * whose downloaded list has emptied. groupExpanded holds one flag per group; the expand and
 * collapse callbacks set it, and getGroupView reads it to pick the indicator drawable. Each group
 * change reallocates it to all false. Child rows are CityItemView instances reused through a
 * ChildViewHolder tag, and clicking one asks the OfflineMapPage to show a dialog for that city.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapProvince;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CityExpandableAdapter extends BaseExpandableListAdapter
		implements ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener {
	public Context context;
	public OfflineMapPage listener;
	/**
	 * Indexed by group position in downloadedProvinces, so it must be reallocated whenever that
	 * list changes size, or getGroupView and the expand callbacks index past its end.
	 */
	public boolean[] groupExpanded;
	public OfflineMapManager offlineMapManager;
	public CityItemView cityItemView;

	/**
	 * Every province passed to the constructor, in the given order; downloadedProvinces is the
	 * filtered subset, kept in the same relative order.
	 */
	public List allProvinces = new ArrayList();
	public List downloadedProvinces = new ArrayList();

	public CityExpandableAdapter(Context context, OfflineMapPage listener,
			OfflineMapManager offlineMapManager, List list) {
		this.context = context;
		this.listener = listener;
		this.offlineMapManager = offlineMapManager;
		// A null or empty list leaves both lists empty, so groupExpanded gets length zero and the
		// list shows no groups.
		if (list != null && list.size() > 0) {
			allProvinces.clear();
			allProvinces.addAll(list);

			Iterator provinceIterator = allProvinces.iterator();
			while (provinceIterator.hasNext()) {
				OfflineMapProvince province = (OfflineMapProvince) provinceIterator.next();
				if (province != null && province.getDownloadedCityList().size() > 0) {
					downloadedProvinces.add(province);
				}
			}
		}
		groupExpanded = new boolean[downloadedProvinces.size()];
	}

	/**
	 * Only adds: contains skips provinces already listed, so repeated calls add no duplicates, and
	 * provinces whose downloads were deleted stay until removeEmptyProvinces runs.
	 */
	public final void refreshDownloadedProvinces() {
		Iterator provinceIterator = allProvinces.iterator();
		while (provinceIterator.hasNext()) {
			OfflineMapProvince province = (OfflineMapProvince) provinceIterator.next();
			if (province != null && province.getDownloadedCityList().size() > 0
					&& !downloadedProvinces.contains(province)) {
				downloadedProvinces.add(province);
			}
		}
		groupExpanded = new boolean[downloadedProvinces.size()];
		notifyDataSetChanged();
	}

	public final void removeEmptyProvinces() {
		try {
			int provinceCount = downloadedProvinces.size();
			// Walks from the end so a removal never shifts an entry still to be visited. Example:
			// with three provinces where index 1 is empty, i runs 3, 2, 1, and removing at i = 2
			// leaves index 0 in place. Any exception is printed, and the array reset and refresh
			// are then skipped.
			for (int i = provinceCount; i > 0; i--) {
				OfflineMapProvince province = (OfflineMapProvince) downloadedProvinces.get(i - 1);
				if (province.getDownloadedCityList().size() == 0) {
					downloadedProvinces.remove(province);
				}
			}
			groupExpanded = new boolean[downloadedProvinces.size()];
			notifyDataSetChanged();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	final public Object getChild(int provinceIndex, int cityIndex) {
		return ((OfflineMapProvince) downloadedProvinces.get(provinceIndex)).getDownloadedCityList()
				.get(cityIndex);
	}

	@Override
	final public long getChildId(int provinceIndex, int cityIndex) {
		return cityIndex;
	}

	@Override
	final public View getChildView(int provinceIndex, int cityIndex, boolean lastChild,
			View convertView, ViewGroup parent) {
		ChildViewHolder childViewHolder;
		// A recycled row already carries its holder in the tag, so the CityItemView is reused
		// rather than rebuilt.
		if (convertView != null) {
			childViewHolder = (ChildViewHolder) convertView.getTag();
		} else {
			childViewHolder = new ChildViewHolder();

			// The field keeps only the most recently created row, not necessarily the one bound
			// below.
			cityItemView = new CityItemView(this.context, this.offlineMapManager);
			cityItemView.setState(2);
			convertView = cityItemView.getItemView();
			childViewHolder.itemView = cityItemView;

			convertView.setTag(childViewHolder);
		}
		OfflineMapProvince province = (OfflineMapProvince) downloadedProvinces.get(provinceIndex);
		// If the index is past the current downloaded list, the row is returned with whatever city
		// and click listener it held before.
		if (cityIndex < province.getDownloadedCityList().size()) {
			final OfflineMapCity city = (OfflineMapCity) province.getDownloadedCityList()
					.get(cityIndex);
			childViewHolder.itemView.bindCity(city);

			// The listener is replaced on every bind, so a recycled row always opens the dialog
			// for the city it now shows.
			convertView.setOnClickListener(new View.OnClickListener() {

				public final void onClick(View v) {
					CityExpandableAdapter.this.listener.showCityDialog(city);
				}
			});
		}
		return convertView;
	}

	public final class ChildViewHolder {

		public CityItemView itemView;
	}

	@Override
	final public int getChildrenCount(int provinceIndex) {
		return ((OfflineMapProvince) downloadedProvinces.get(provinceIndex)).getDownloadedCityList()
				.size();
	}

	@Override
	final public Object getGroup(int provinceIndex) {
		return ((OfflineMapProvince) downloadedProvinces.get(provinceIndex)).getProvinceName();
	}

	@Override
	final public int getGroupCount() {
		return downloadedProvinces.size();
	}

	@Override
	final public long getGroupId(int provinceIndex) {
		return provinceIndex;
	}

	@Override
	final public View getGroupView(int provinceIndex, boolean isExpanded, View convertView,
			ViewGroup parent) {
		View provinceLayout;
		if (convertView == null) {
			provinceLayout = (RelativeLayout) ResourceInflater.inflate(this.context,
					R.attr.actionBarSize);
		} else {
			provinceLayout = convertView;
		}
		TextView provinceNameText = (TextView) provinceLayout
				.findViewById(R.drawable.abc_cab_background_top_mtrl_alpha);
		ImageView provinceImage = (ImageView) provinceLayout
				.findViewById(R.drawable.abc_control_background_material);

		provinceNameText.setText(
				((OfflineMapProvince) downloadedProvinces.get(provinceIndex)).getProvinceName());
		// groupExpanded has the same length as downloadedProvinces, so this index is valid as long
		// as both were last changed together.
		if (this.groupExpanded[provinceIndex]) {
			provinceImage.setImageDrawable(
					ResourceInflater.getResources().getDrawable(R.animator.fragment_open_exit));
		} else {
			provinceImage.setImageDrawable(
					ResourceInflater.getResources().getDrawable(2130837510));
		}
		return provinceLayout;
	}

	@Override
	final public boolean hasStableIds() {
		return false;
	}

	@Override
	final public boolean isChildSelectable(int provinceIndex, int cityIndex) {
		return true;
	}

	@Override
	final public void onGroupCollapse(int provinceIndex) {
		this.groupExpanded[provinceIndex] = false;
	}

	@Override
	final public void onGroupExpand(int provinceIndex) {
		this.groupExpanded[provinceIndex] = true;
	}
}
