/*
 * Collapses repeated status reports into counted summary lines instead of writing each one.
 * onStatus counts reports per status, tag and method key in a static map shared by every instance
 * and guarded by the class lock. When a key passes the limit, it writes one summary line to the
 * LinkLogManager and drops the entry so counting restarts. onFinish writes summaries for every
 * entry still held, empties the map and flushes the manager.
 */
package com.amap.api.col.misc;

import android.util.Log;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class CounterLogWriter implements StatusCallback {
    /**
     * Counts how often one log line was reported.
     */
    public final class CounterEntry {
        public String tagName;
        public String method;
        public int level;
        public final AtomicInteger count;

        public CounterEntry(int level, String tagName, String method) {
            this.tagName = tagName;
            this.method = method;
            this.level = level;
            count = new AtomicInteger(0);
        }

        public final int increment() {
            return count.incrementAndGet();
        }
    }

    public static Map counters = new ConcurrentHashMap();

    /**
     * Writes "method counter N" as an info record when status is 0 and as an error record
     * otherwise, and echoes it to logcat only when LogConfig.debugEnabled is set.
     */
    public static void logCounter(int status, String tagName, String method, int count) {
        if (status == 0) {
            LinkLogManager.getInstance(BitmapUtils.getSdkInfo()).write(LinkLogRecord.info(tagName, method + " counter " + count));
        } else {
            LinkLogManager.getInstance(BitmapUtils.getSdkInfo()).write(LinkLogRecord.error(tagName, method + " counter " + count));
        }

        if (LogConfig.debugEnabled) {
            printLog(status, tagName, method + " counter " + count);
        }
    }

    /**
     * Concatenates status, tag and method without separators, treating null as empty; status 1,
     * tag "[map][overlay]" and method "add" give "1[map][overlay]add".
     */
    public static String buildKey(int status, String tagName, String method) {
        StringBuilder builder = new StringBuilder();
        builder.append(status);
        if (tagName == null) {
            builder.append("");
        } else {
            builder.append(tagName);
        }

        if (method == null) {
            builder.append("");
        } else {
            builder.append(method);
        }
        return builder.toString();
    }

    public static void printLog(int status, String tagName, String method) {
        if (status == 0) {
            Log.i("linklog", tagName + " " + method);
        } else {
            Log.e("linklog", tagName + " " + method);
        }
    }

    private static final int MAX_COUNT = 100;

    @Override
    public final void onStatus(int status, String tagName, String method) {
        try {
            synchronized (CounterLogWriter.class) {
                String key = buildKey(status, tagName, method);
                CounterEntry entry = (CounterEntry) counters.get(key);
                if (entry == null) {
                    entry = new CounterEntry(status, tagName, method);
                    counters.put(key, entry);
                }

                int count = entry.increment();
                // The 101st report of a key makes count 101, which writes "counter 101" and
                // removes the entry, so the next report of that key starts a new entry at 1.
                if (count > MAX_COUNT) {
                    logCounter(entry.level, entry.tagName, entry.method, entry.count.get());

                    counters.remove(key);
                }
            }
        } catch (Throwable e) {

        }
    }

    @Override
    public final void onFinish() {
        try {
            synchronized (CounterLogWriter.class) {
                Set<Map.Entry<String, CounterEntry>> entries = counters.entrySet();
                for (Map.Entry<String, CounterEntry> counterEntryEntry : entries) {
                    CounterEntry entry = counterEntryEntry.getValue();
                    if (entry != null) {
                        logCounter(entry.level, entry.tagName, entry.method, entry.count.get());
                    }
                }
                // Cleared only after the loop so each remaining entry is written once; the flush
                // below runs outside the lock.
                counters.clear();
            }
            LinkLogManager.getInstance(BitmapUtils.getSdkInfo()).flush();
        } catch (Throwable e) {

        }
    }
}
