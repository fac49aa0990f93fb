/*
 * A mutable holder that pairs a state code, 1 by default, with an optional Bundle of extras.
 */
package com.amap.api.col.misc;

import android.os.Bundle;

public final class DownloadTaskState {
	public int state = 1;
	public Bundle extras = null;
}
