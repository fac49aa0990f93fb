/*
 * Keeps one link-log buffer for each SDK version, and getInstance hands out the shared manager for
 * a version. write appends records that pass the able switch and the method filters. flush drains
 * the buffer into one body with a newline after each record, then posts it Base64-encoded, keyed
 * by KeyDeriver's text of it. flush sends nothing until init has supplied a context, and the
 * records stay buffered until then.
 */
package com.amap.api.col.misc;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The link log of one SDK: records are kept while logging is able and not filtered out, and flush
 * uploads them to the log collector under category "linklog".
 */
public final class LinkLogManager {
    /**
     * Managers are shared per SDK version; every null SDK maps to one common entry.
     */
    public static final Map<String, LinkLogManager> managers = new HashMap<String, LinkLogManager>();
    public final SdkRequestConfig sdk;
    public final List<LinkLogRecord> records = new ArrayList<LinkLogRecord>();
    public Context context;
    public boolean able = true;
    public boolean mobile;
    public boolean debugWrite;
    public boolean debugUpload;
    public boolean forcedUpload;
    public List<String> filters = new ArrayList<String>();

    public LinkLogManager(SdkRequestConfig sdk) {
        this.sdk = sdk;
    }

    public static synchronized LinkLogManager getInstance(SdkRequestConfig sdk) {
        String name = sdk == null ? "" : sdk.getVersion();
        LinkLogManager manager = managers.get(name);
        if (manager == null) {
            manager = new LinkLogManager(sdk);
            managers.put(name, manager);
        }
        return manager;
    }

    public void init(Context context) {
        this.context = context;
    }

    public synchronized void updateConfig(boolean able, boolean mobile, boolean debugWrite, boolean debugUpload, List<String> filters) {
        this.able = able;
        this.mobile = mobile;
        this.debugWrite = debugWrite;
        this.debugUpload = debugUpload;
        // The caller's list is stored as given, so later changes to that list change the
        // filtering.
        this.filters = filters;
    }

    public synchronized void setForcedUpload(boolean forcedUpload) {
        this.forcedUpload = forcedUpload;
    }

    public synchronized void write(LinkLogRecord record) {
        if (!able || record == null) {
            return;
        }
        for (String filter : filters) {
            // A record is dropped when its method contains any non-empty filter. Empty filters
            // never match, and neither does a record without a method.
            if (filter.length() > 0 && record.method != null && record.method.contains(filter)) {
                return;
            }
        }
        records.add(record);
    }

    public void flush() {
        StringBuilder body = new StringBuilder();
        // The buffer is copied and cleared under the lock and posted outside it, so writers don't
        // wait for the post.
        synchronized (this) {
            if (records.isEmpty() || context == null) {
                return;
            }
            for (LinkLogRecord record : records) {
                body.append(record).append('\n');
            }
            records.clear();
        }
        String text = body.toString();
        UploadClient.post(context, "linklog", KeyDeriver.deriveKey(text), Base64Codec.encodeBase64(text).getBytes());
    }
}
