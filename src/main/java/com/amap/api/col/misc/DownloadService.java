/*
 * Holds one o0O00O core built on the application context and forwards service lifecycle calls to
 * it. Any Throwable from onCreate or onDestroy is reported through CoreUtil instead of being
 * thrown. onBind hands the intent to the core and returns the binder of a Messenger around the
 * handler from OooOOoo, and onDestroy posts message 11 to that same handler.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import com.autonavi.aps.amapapi.utils.CoreUtil;
import com.autonavi.aps.amapapi.utils.Utils;

/**
 * 服务端  和客户端连接的纽带
 * 
 */

public final class DownloadService {
	public o0O00O apsCore = null;
	public Context appContext = null;
	public Messenger messenger = null;

	public DownloadService(Context paramContext) {
		appContext = paramContext.getApplicationContext();
		apsCore = new o0O00O(appContext);
	}	

	public final IBinder onBind(Intent intent) {
		apsCore.OooOo0o(intent);
		apsCore.OooO0Oo(intent);
		messenger = new Messenger(apsCore.OooOOoo());
		return messenger.getBinder();
	}

	public final void onCreate() {
		try {
			o0O00O.OooOooo();
			apsCore.OooOOo0 = Utils.getTimeBoot();
			apsCore.OooOOo = Utils.getTime();
			apsCore.OooO0OO();
		} catch (Throwable localThrowable) {
			CoreUtil.reportError(localThrowable, "ApsServiceCore", "onCreate");
		}
	}

	/**
	 * 根据是否允许自启动服务返回启动模式
	 * 
	 */
	public final int getStartMode() {
		// Returns 3 unless a core exists and its self-start setting is off, in which case it
		// returns 2.
		int flag = 3;

		if ((apsCore != null) && (!apsCore.OooOoO.isSelfStartServiceEnable())) {
			flag = 2;
		}
		return flag;
	}

	public final void onDestroy() {
		try {
			if (apsCore != null) {
				apsCore.OooOOoo().sendEmptyMessage(11);
			}
		} catch (Throwable localThrowable) {
			CoreUtil.reportError(localThrowable, "ApsServiceCore", "onDestroy");
		}
	}
	
}
