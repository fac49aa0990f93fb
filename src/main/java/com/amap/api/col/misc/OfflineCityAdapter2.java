/*
 * Shows offline-map cities as list rows with the city name, the size in megabytes and a download
 * state, and lets the user start a download from a row's button. getView reuses each row's
 * ViewHolder through the view tag and binds a new click listener on every call, so the button
 * always acts on the city currently shown. Row visibility and text come from the city's state
 * code. setCities swaps in a whole list, and the caller then calls notifyDataSetChanged, as the
 * page does.
 */
package com.amap.api.col.misc;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

import java.util.ArrayList;
import java.util.List;

public final class OfflineCityAdapter2 extends BaseAdapter{
	/**
	 * Raw list read as OfflineMapCity in getView; an element of another type throws inside the
	 * try, and the row passed in is returned unbound.
	 */
	public List cities = new ArrayList();

	public OfflineMapManager offlineMapManager;
	public Activity activity;

	public final class ViewHolder {
		public TextView cityName;
		public TextView sizeText;
		public ImageView downloadButton;
		public TextView statusText;
	}

	public OfflineCityAdapter2(OfflineMapManager offlineMapManager,
			OfflineMapActivity activity) {
		this.offlineMapManager = offlineMapManager;
		this.activity = activity;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so getCount and getItem follow that
	 * list.
	 */
	public void setCities(List cities) {
		this.cities = cities;
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int index) {
		return cities.get(index);
	}

	@Override
	public long getItemId(int arg0) {
		// The position doubles as the id, so ids don't follow a city when setCities reorders rows.
		return arg0;
	}

	@Override
	public View getView(int index, View view, ViewGroup parent) {
		try {
			final ViewHolder finalHolder;
			final OfflineMapCity city = (OfflineMapCity) this.cities.get(index);
			if (view == null) {
				ViewHolder holder = new ViewHolder();
				view = ResourceInflater.inflate(activity,
						R.attr.actionBarPopupTheme);
				holder.cityName = (TextView) view.findViewById(R.drawable.abc_btn_radio_to_on_mtrl_000);
				holder.sizeText = (TextView) view.findViewById(R.drawable.abc_cab_background_internal_bg);
				holder.statusText = (TextView) view.findViewById(R.drawable.abc_btn_switch_to_on_mtrl_00001);
				holder.downloadButton = (ImageView) view.findViewById(R.drawable.abc_btn_switch_to_on_mtrl_00012);

				view.setTag(holder);
			}
			finalHolder = (ViewHolder) view.getTag();
			// Set again on every bind, so a recycled row drops the listener that captured its
			// previous city.
			finalHolder.downloadButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The row switches to "downloading" before the request; a failed request
					// restores the download button.
					finalHolder.downloadButton.setVisibility(View.GONE);
					finalHolder.statusText.setVisibility(View.VISIBLE);
					finalHolder.statusText.setText("下载中");
					try {
						offlineMapManager.downloadByCityName(city
								.getCity());
					} catch (AMapException e) {
						e.printStackTrace();
						finalHolder.statusText.setVisibility(View.GONE);
						finalHolder.downloadButton.setVisibility(View.VISIBLE);
					}
				}
			});

			// The status text is shown by default; state 6 and unlisted states hide it and show
			// the button.
			finalHolder.statusText.setVisibility(View.VISIBLE);
			finalHolder.cityName.setText(city.getCity());

			// 文件大小换算为MB，保留两位小数
			double fileSize = (int) ((city.getSize() / 1024.0 / 1024.0) * 100) / 100.0;

			finalHolder.sizeText.setText(String.valueOf(fileSize) + " M");

			// Codes 0 and 1 share one label, and -1 and 101–103 share another; every listed case
			// except 6 hides the button, and 6 and any unlisted code show only the button.
			switch (city.getState()) {
			case 0:
			case 1:
				finalHolder.downloadButton.setVisibility(View.GONE);
				finalHolder.statusText.setText("下载中");
				break;
			case 2:
				finalHolder.downloadButton.setVisibility(View.GONE);
				finalHolder.statusText.setText("等待下载");
				break;
			case 3:
				finalHolder.downloadButton.setVisibility(View.GONE);
				finalHolder.statusText.setText("暂停中");
				break;
			case 4:
				finalHolder.downloadButton.setVisibility(View.GONE);
				finalHolder.statusText.setText("已下载");
				break;
			case -1:
			case 101:
			case 102:
			case 103:
				finalHolder.downloadButton.setVisibility(View.GONE);
				finalHolder.statusText.setText("下载失败");
				break;
			case 6:
			default:
				finalHolder.downloadButton.setVisibility(View.VISIBLE);
				finalHolder.statusText.setVisibility(View.GONE);
				break;
			}
			return view;

		} catch (Exception e) {
			// A failure is only logged; the returned view is null if it happened before a new row
			// was inflated.
			e.printStackTrace();
		}
		return view;
	}

}
