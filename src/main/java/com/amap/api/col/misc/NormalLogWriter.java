/*
 * Writes every reported line straight to the LinkLogManager, as info when status is 0 and as error
 * otherwise, without counting, and on finish flushes the manager, ignoring any failure.
 */
package com.amap.api.col.misc;

public final class NormalLogWriter implements StatusCallback {
    @Override
    public final void onStatus(int status, String methodName, String log) {
        if (status == 0) {
            LinkLogManager.getInstance(BitmapUtils.getSdkInfo()).write(LinkLogRecord.info(methodName, log));
        } else {
            LinkLogManager.getInstance(BitmapUtils.getSdkInfo()).write(LinkLogRecord.error(methodName, log));
        }
    }

    @Override
    public final void onFinish() {
        try {
            LinkLogManager.getInstance(BitmapUtils.getSdkInfo()).flush();
        } catch (Throwable e) {

        }
    }
}
