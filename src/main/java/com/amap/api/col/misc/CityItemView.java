/*
 * Binds one offline map city to an inflated list row and keeps the row's status text, action icon
 * and progress bar in step with the city's download state. State changes enter through
 * notifyStateChanged, which copies the state and completion code into the bound city and posts
 * them as a Message. The handler then calls updateState, which picks one of the show methods.
 * Clicks on the action icon check connectivity, then pause and restart, start, or ignore the
 * download through the OfflineMapManager, depending on the city's state. The separate state field,
 * set only by setState, changes how several states are drawn.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.DownloadProgressView;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

public final class CityItemView implements View.OnClickListener {
    public OfflineMapCity city;
    public TextView cityNameView;
    public Context context;

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs this object, and that thread must have a Looper. arg1 carries the download state
     * and arg2 the completion code.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            int state = message.arg1;
            int code = message.arg2;
            try {
                CityItemView.dispatchMessage(CityItemView.this, state, code);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    public OfflineMapManager mapManager;
    public boolean pending = false;
    public DownloadProgressView progressView;
    public TextView sizeView;
    /**
     * A display mode kept apart from the city's own state; only setState changes it, and
     * updateState, showWaiting and showUnzipping check it for the values 1 and 2.
     */
    public int state = 0;
    public TextView statusView;
    public ImageView actionIcon;
    public View itemView;

    /**
     * context is assigned before initViews because inflation needs it; the manager is stored only
     * afterwards, so nothing in initViews may use it.
     */
    public CityItemView(Context context, OfflineMapManager manager) {
        this.context = context;
        initViews();
        this.mapManager = manager;
    }

    /**
     * Static bridge that lets the anonymous handler reach updateState; the arguments are the state
     * and the completion code, in that order.
     */
    public static void dispatchMessage(CityItemView o, int i, int i1) {
        o.updateState(i, i1);
    }

    public final void showUpdateAvailable() {
        this.statusView.setVisibility(0);
        this.actionIcon.setVisibility(0);
        this.actionIcon.setImageResource(R.animator.fragment_fade_enter);
        this.statusView.setText("已下载-有更新");
    }

    public final View getItemView() {
        return this.itemView;
    }

    public final void setState(int i) {
        this.state = i;
    }

    /**
     * i is the download state and i1 the completion percentage. The progress bar is shown only in
     * display mode 2 with a percentage strictly between 3 and 100: 50 shows it at 50, while 3 or
     * 100 hide it. States not listed below, such as 5, leave the status text as it was.
     */
    public final void updateState(int i, int i1) {
        if (this.state == 2 && i1 > 3 && i1 < 100) {
            this.progressView.setVisibility(0);
            this.progressView.setProgress(i1);
        } else {
            this.progressView.setVisibility(8);
        }
        if (i == -1) {
            showError();
            return;
        }
        if (i != 0) {
            if (i == 1) {
                showUnzipping();
                return;
            }
            if (i == 2) {
                showWaiting();
                return;
            }
            if (i == 3) {
                showPaused();
                return;
            }
            if (i == 4) {
                showDownloaded();
                return;
            }
            if (i == 6) {
                showIdle();
                return;
            }
            if (i == 7) {
                showUpdateAvailable();
                return;
            }
            if (i == 101 || i == 102 || i == 103) {
                showError();
                return;
            }
            return;
        }
        // State 0 in display mode 1 changes the text and colour but never makes statusView
        // visible, so a hidden status stays hidden.
        if (this.state == 1) {
            this.actionIcon.setVisibility(8);
            this.statusView.setText("下载中");
            this.statusView.setTextColor(Color.parseColor("#4287ff"));
            return;
        }
        showDownloading();
    }

    public final void initViews() {
        // Each lookup below assumes the inflated layout contains these ids; the action icon is the
        // only view wired to onClick.
        this.itemView = ResourceInflater.inflate(context, R.attr.actionBarPopupTheme);
        this.progressView = this.itemView.findViewById(R.drawable.abc_cab_background_top_material);
        this.cityNameView = this.itemView.findViewById(R.drawable.abc_btn_radio_to_on_mtrl_000);
        this.sizeView = this.itemView.findViewById(R.drawable.abc_cab_background_internal_bg);
        this.actionIcon = this.itemView.findViewById(R.drawable.abc_btn_switch_to_on_mtrl_00012);
        this.statusView = this.itemView.findViewById(R.drawable.abc_btn_switch_to_on_mtrl_00001);
        this.actionIcon.setOnClickListener(this);
    }

    /**
     * A null city is ignored and any previous binding is kept.
     */
    public final void bindCity(OfflineMapCity city) {
        if (city != null) {
            this.city = city;
            this.cityNameView.setText(city.getCity());
            // size in MB, truncated to two decimals
            double d = ((double) ((int) (((((double) city.getSize()) / 1024.0d) / 1024.0d) * 100.0d))) / 100.0d;
            if (d != 0.0d) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(d);
                stringBuilder.append(" M");
                this.sizeView.setText(stringBuilder.toString());
                notifyStateChanged(this.city.getState(), this.city.getcompleteCode());
                return;
            }
            // Sizes below 10486 bytes truncate to 0.0, so the row hides size and icon, and the
            // state is never pushed to the views.
            this.sizeView.setVisibility(8);
            this.actionIcon.setVisibility(8);
        }
    }

    /**
     * The city is written first so that a later onClick reads the new state; the view update is
     * always queued through messageHandler, even when this is called on the handler's own thread.
     */
    public final void notifyStateChanged(int i, int i1) {
        OfflineMapCity offlineMapCity = this.city;
        if (offlineMapCity != null) {
            offlineMapCity.setState(i);
            this.city.setCompleteCode(i1);
        }
        Message message = new Message();
        message.arg1 = i;
        message.arg2 = i1;
        this.messageHandler.sendMessage(message);
    }

    public final void showIdle() {
        this.statusView.setVisibility(8);
        this.actionIcon.setVisibility(0);
        this.actionIcon.setImageResource(R.animator.fragment_fade_enter);
    }

    public final void showWaiting() {
        if (this.state == 1) {
            this.actionIcon.setVisibility(8);
            this.statusView.setVisibility(0);
            this.statusView.setText("等待中");
            this.statusView.setTextColor(Color.parseColor("#4287ff"));
            return;
        }
        this.statusView.setVisibility(0);
        this.actionIcon.setVisibility(8);
        this.statusView.setTextColor(Color.parseColor("#4287ff"));
        this.statusView.setText("等待中");
    }

    public final void showError() {
        this.statusView.setVisibility(0);
        this.actionIcon.setVisibility(8);
        // -65536 is opaque red (0xFFFF0000).
        this.statusView.setTextColor(-65536);
        this.statusView.setText("下载出现异常");
    }

    public final void showPaused() {
        this.statusView.setVisibility(0);
        this.actionIcon.setVisibility(8);
        // -7829368 is opaque gray (0xFF888888).
        this.statusView.setTextColor(-7829368);
        this.statusView.setText("暂停");
    }

    /**
     * In display mode 1 the unzipping state changes nothing, and the previous text stays.
     */
    public final void showUnzipping() {
        if (this.state == 1) {
            return;
        }
        this.statusView.setVisibility(0);
        this.actionIcon.setVisibility(8);
        this.statusView.setText("解压中");
        this.statusView.setTextColor(Color.parseColor("#898989"));
    }

    public final void showDownloaded() {
        this.statusView.setVisibility(0);
        this.actionIcon.setVisibility(8);
        this.statusView.setText("已下载");
        this.statusView.setTextColor(Color.parseColor("#898989"));
    }

    /**
     * Does nothing until a city is bound.
     */
    public final void showDownloading() {
        if (this.city == null) {
            return;
        }
        this.statusView.setVisibility(0);
        this.statusView.setText("下载中");
        this.actionIcon.setVisibility(8);
        this.statusView.setTextColor(Color.parseColor("#4287ff"));
    }

    /**
     * Pauses before restarting; it is synchronized with startDownload, so manager calls made
     * through this object never interleave.
     */
    public final synchronized void restartDownload() {
        this.mapManager.pause();
        this.mapManager.restart();
    }

    public final synchronized boolean startDownload() {
        try {
            if (false) {
                throw (AMapException) null;
            }
            // Needs a bound city; a null city throws a NullPointerException, which this catch does
            // not handle. On AMapException the error text is shown as a short toast and false is
            // returned.
            this.mapManager.downloadByCityName(this.city.getCity());

            return true;
        } catch (AMapException e) {
            e.printStackTrace();
            Toast.makeText(this.context, e.getErrorMessage(), 0).show();
            return false;
        }
    }

    @Override
    public final void onClick(View view) {
        try {
            // When BitmapUtils.Ooooooo returns false, only a short toast is shown and no download
            // call is made.
            if (!BitmapUtils.Ooooooo(this.context)) {
                Toast.makeText(this.context, "无网络连接", 0).show();
                return;
            }
            if (this.city != null) {
                int state = this.city.getState();
                this.city.getcompleteCode();
                // State 0 leads to pause and restart, and the row is drawn as paused. States 1 and
                // 4 are ignored. Any other state starts a download, and the row shows waiting or
                // error depending on whether that call succeeded.
                if (state == 0) {
                    restartDownload();
                    showPaused();
                } else if (state == 1 || state == 4) {
                    return;
                } else {
                    if (startDownload()) {
                        showWaiting();
                        return;
                    } else {
                        showError();
                        return;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure during the click is printed and swallowed.
            e.printStackTrace();
        }
    }
}
