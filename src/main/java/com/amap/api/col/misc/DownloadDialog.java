/*
 * Shows a dialog for one offline-map city download and turns its buttons into OfflineMapManager
 * calls. OooO00o inflates the layout and wires the listeners, so it must run before updateState,
 * which relabels the buttons for a state code and records that code and the city name for onClick
 * to act on.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapManager;

public final class DownloadDialog extends oo0oO0 implements View.OnClickListener {
    public String mCityName;
    public TextView mTitleView;
    public TextView mToggleButton;
    public TextView mCancelButton;
    public TextView mCloseButton;
    public OfflineMapManager mapManager;
    public View mView;
    /**
     * onClick reads this value but never changes it, so it keeps its value until updateState runs
     * again.
     */
    public int mState;

    public DownloadDialog(Context context, OfflineMapManager offlineMapManager) {
        super(context);
        mapManager = offlineMapManager;
    }

    @Override
    public final void OooO00o() {
        mView = ResourceInflater.inflate(getContext(), R.attr.actionBarItemBackground);
        setContentView(mView);
        // A tap anywhere on the root view closes the dialog.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismiss();
            }
        });
        mTitleView = mView.findViewById(R.drawable.abc_btn_colored_material);
        mToggleButton = mView.findViewById(R.drawable.abc_btn_default_mtrl_shape);
        mToggleButton.setText("暂停下载");
        mCancelButton = mView.findViewById(R.drawable.abc_btn_radio_material);

        mCloseButton = mView.findViewById(R.drawable.abc_btn_radio_material_anim);
        mToggleButton.setOnClickListener(this);
        mCancelButton.setOnClickListener(this);
        mCloseButton.setOnClickListener(this);
    }

    /**
     * State 0 shows the pause label, and the chain below covers 2, the codes -1 and 101 to 103, 3
     * and 4. Any other code leaves the buttons as they were but is still recorded. For example,
     * 102 switches the toggle to the resume label but keeps the cancel label as it was.
     */
    public final void updateState(int i, String s) {
        mTitleView.setText(s);
        if (i == 0) {
            mToggleButton.setText("暂停下载");
            mToggleButton.setVisibility(View.VISIBLE);
            mCancelButton.setText("取消下载");
        }
        if (i == 2) {
            mToggleButton.setVisibility(View.GONE);
            mCancelButton.setText("取消下载");
        } else if (i == -1
                || i == 101
                || i == 102
                || i == 103) {
            mToggleButton.setText("继续下载");
            mToggleButton.setVisibility(View.VISIBLE);
        } else if (i == 3) {
            mToggleButton.setVisibility(View.VISIBLE);
            mToggleButton.setText("继续下载");
            mCancelButton.setText("取消下载");
        } else if (i == 4) {
            mCancelButton.setText("删除");
            mToggleButton.setVisibility(View.GONE);
        }
        mState = i;
        mCityName = s;
    }

    @Override
    public final void onClick(View v) {
        try {
            int id = v.getId();
            // The toggle pauses in state 0 and resumes by city name in states 3, -1 and 101 to
            // 103; in any other state it only closes the dialog.
            if (id == R.drawable.abc_btn_default_mtrl_shape) {
                if(mState == 0){
                    mToggleButton.setText("继续下载");
                    mapManager.pause();
                }else if(mState == 3 || mState == -1
                        || mState == 101
                        || mState == 102
                        || mState == 103){
                    mToggleButton.setText("暂停下载");
                    mapManager.downloadByCityName(mCityName);
                }
                dismiss();
            } else if (id == R.drawable.abc_btn_radio_material) {
                // Without a city name the remove call is skipped and the dialog stays open.
                if (!TextUtils.isEmpty(mCityName)) {
                    mapManager.remove(mCityName);
                    dismiss();
                }
            } else if (id == R.drawable.abc_btn_radio_material_anim) {
                dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
