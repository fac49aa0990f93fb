/*
 * Expandable list adapter for offline maps: groups are the provinces in the given list and
 * children are each province's cities. Child views are built once as CityItemView with state 1,
 * kept in a holder stored as the view tag, and rebound to a city on every call. The OooO00o array
 * holds one expanded flag per group; the expand and collapse callbacks set it, and getGroupView
 * reads it to pick the indicator drawable. The OooO0O0 field caps the group count: OooO0OO sets it
 * to 0 and OooO00o() restores -1, each followed by notifyDataSetChanged.
 */
package com.amap.api.col._3sl;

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
import com.amap.api.col.misc.R;

import java.util.List;

public final class o0O extends BaseExpandableListAdapter implements
        ExpandableListView.OnGroupCollapseListener,
        ExpandableListView.OnGroupExpandListener {

    public List OooO0OO;
    public OfflineMapManager OooO0Oo;
    /**
     * -1 means every province is shown; any other value is used directly as the group count.
     */
    public int OooO0O0 = -1;
    /**
     * One expanded flag per province, indexed by group position, with its length fixed to the list
     * size at construction.
     */
    public boolean[] OooO00o;
    public Context OooO0o0;


    public o0O(List provinceList,
                       OfflineMapManager offlineMapManager, Context context) {
        this.OooO0OO = provinceList;
        this.OooO0Oo = offlineMapManager;
        this.OooO0o0 = context;
        OooO00o = new boolean[provinceList.size()];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No child object is exposed here; getChildView reads the city directly from the province
        // list.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final OooO00o_2 holder;

        // A recycled view already carries its holder as the tag, so its CityItemView is reused and
        // only rebound.
        if (convertView != null) {
            holder = (OooO00o_2) convertView.getTag();
        } else {
            holder = new OooO00o_2();
            com.amap.api.col.misc.CityItemView newViewHolder = new com.amap.api.col.misc.CityItemView(OooO0o0,
                    OooO0Oo);
            newViewHolder.setState(1);
            View newConvertView = newViewHolder.getItemView();
            holder.OooO00o = newViewHolder;
            newConvertView.setTag(holder);
            convertView = newConvertView;
        }

        // The city is looked up on each call, at childPosition in the city list of the province at
        // groupPosition.
        OfflineMapCity city = (OfflineMapCity) ((OfflineMapProvince) OooO0OO.get(groupPosition))
                .getCityList().get(childPosition);
        holder.OooO00o.bindCity(city);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if(OooO0O0(groupPosition)){
            return ((OfflineMapProvince) OooO0OO.get(groupPosition)).getCityList().size();
        }else{
            return ((OfflineMapProvince) OooO0OO.get(groupPosition)).getCityList().size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return ((OfflineMapProvince) OooO0OO.get(groupPosition))
                .getProvinceName();
    }

    @Override
    public int getGroupCount() {
        // Example: with 34 provinces, -1 gives 34 groups, while after OooO0OO the value 0 gives
        // none.
        return OooO0O0 == -1 ? OooO0OO.size() : OooO0O0;
    }

    /**
     * Restores the full group list and asks the list view to rebind.
     */
    public void OooO00o(){
        OooO0O0 = -1;
        notifyDataSetChanged();
    }

    /**
     * Sets the cap to zero so no groups are shown, then asks the list view to rebind.
     */
    public void OooO0OO(){
        OooO0O0 = 0;
        notifyDataSetChanged();
    }

    /**
     * 判断是否是中间结点（既不是第一个也不是最后一个分组）
     */
    public boolean OooO0O0(int groupPosition){
        // Depends on getGroupCount and so on the current cap. With 5 groups, positions 0 and 4
        // give false and 1 to 3 give true.
        return groupPosition
                == 0 || groupPosition == this.getGroupCount() - 1? false: true;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new group layout is inflated only when none is recycled; the name and indicator are
        // set again on every call either way.
        View layout = convertView == null ? (RelativeLayout) com.amap.api.col.misc.ResourceInflater.inflate(OooO0o0, R.attr.actionBarSize) : convertView;

        TextView nameTextView = (TextView) layout.findViewById(R.drawable.abc_cab_background_top_mtrl_alpha);
        ImageView imgView = (ImageView) layout.findViewById(R.drawable.abc_control_background_material);
        nameTextView.setText(((OfflineMapProvince) OooO0OO.get(groupPosition)).getProvinceName());

        // Uses the flag kept by onGroupExpand and onGroupCollapse to choose between the two
        // indicator drawables.
        if (OooO00o[groupPosition ]) {
            imgView.setImageDrawable(com.amap.api.col.misc.ResourceInflater.getResources().getDrawable(R.animator.fragment_open_exit));
        } else {
            imgView.setImageDrawable(com.amap.api.col.misc.ResourceInflater.getResources().getDrawable(2130837510));
        }
        return layout;

    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        // These two callbacks are the only code that changes the flags, so the flags track the
        // list only while this adapter is registered as its expand and collapse listener.
        OooO00o[groupPosition] = false;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        OooO00o[groupPosition] = true;
    }

    /**
     * Holder stored as a view tag so that a recycled child view can reach its CityItemView.
     */
    public final class OooO00o_2 {
        public com.amap.api.col.misc.CityItemView OooO00o;
    }
}
