/*
 * Callback with onStatus, taking an int status and two strings, and argument-less onFinish.
 */
package com.amap.api.col.misc;

public interface StatusCallback {
    public void onStatus(int status, String info, String line);

    public void onFinish();
}
