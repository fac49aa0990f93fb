/*
 * Persists a string under a settable key into up to three stores chosen by bit flags: Android
 * system settings, the ooo0o store and a private SharedPreferences file. One instance is shared
 * through getInstance. save is the write path used both by update and by WeakHandler messages,
 * whose what field carries the flags. The value written is what oO0o0000.OooO0oo returns for the
 * input, and an empty or null result skips every store. Calls from the main thread hand the write
 * to a new thread, while other threads write inline.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public final class SettingsStore {

    public static final String PREFS_NAME = oO0O000.OooOo00("SU2hhcmVkUHJlZmVyZW5jZUFkaXU");
    public static SettingsStore instance;
    public final Context appContext;
    public final Handler handler;
    public String key;

    public List values;

    /**
     * Only the application context is kept, so the singleton does not hold an activity. The
     * handler uses the calling thread's Looper and falls back to the main Looper when the thread
     * has none, since a Handler cannot be built on a thread without one.
     */
    public SettingsStore(Context context) {
        this.appContext = context.getApplicationContext();
        if (Looper.myLooper() == null) {
            this.handler = new WeakHandler(Looper.getMainLooper(), this);
        } else {
            this.handler = new WeakHandler(this);
        }
    }

    /**
     * Static accessors like this one, getKey and saveValue let the anonymous thread and
     * WeakHandler reach instance state.
     */
    public static Context getContext(SettingsStore o) {
        return o.appContext;
    }

    /**
     * Only the context from the first call is used; later contexts are ignored.
     */
    public static SettingsStore getInstance(Context context) {
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    instance = new SettingsStore(context);
                }
            }
        }
        return instance;
    }

    public static void saveValue(SettingsStore o, String str, int i) {
        o.save(str, i);
    }

    public static String getKey(SettingsStore o) {
        return o.key;
    }

    /**
     * The key is read when each write actually happens, so it must be set before saving.
     */
    public final void setKey(String str) {
        this.key = str;
    }

    // flags: 0x1 system settings, 0x10 ooo0o store, 0x100 shared preferences
    public final synchronized void save(String data, int flags) {
        // The lock covers only starting the thread. The background write runs after save returns,
        // outside the lock, and reads key at that later time.
        if (Looper.myLooper() == Looper.getMainLooper()) {

            Thread thread = new Thread() {
                @Override
                public final void run() {
                    String value = oO0o0000.OooO0oo(data);

                    if (!TextUtils.isEmpty(value)) {
                        if ((flags & 1) > 0) {
                            try {
                                if (Build.VERSION.SDK_INT >= 23) {
                                    // On API 23 and later the background path writes system
                                    // settings only when the app may write them; otherwise that
                                    // store is skipped without notice.
                                    if (Settings.System.canWrite(SettingsStore.getContext(SettingsStore.this))) {
                                        Settings.System.putString(SettingsStore.getContext(SettingsStore.this).getContentResolver(), SettingsStore.getKey(SettingsStore.this), value);
                                    }
                                } else {
                                    Settings.System.putString(SettingsStore.getContext(SettingsStore.this).getContentResolver(), SettingsStore.getKey(SettingsStore.this), value);
                                }
                            } catch (Exception e) {
                            }
                        }
                        if ((flags & 16) > 0) {
                            ooo0o.OooO0O0(SettingsStore.getContext(SettingsStore.this), SettingsStore.getKey(SettingsStore.this), value);
                        }
                        if ((flags & 256) > 0) {
                            // Mode 0 is MODE_PRIVATE; apply writes to disk asynchronously.
                            SharedPreferences.Editor editor = SettingsStore.getContext(SettingsStore.this).getSharedPreferences(PREFS_NAME, 0).edit();
                            editor.putString(SettingsStore.getKey(SettingsStore.this), value);
                            editor.apply();
                        }
                    }
                }
            };
            thread.start();
        } else {
            String text = oO0o0000.OooO0oo(data);
            if (!TextUtils.isEmpty(text)) {
                if ((flags & 1) > 0) {
                    try {
                        if (Build.VERSION.SDK_INT >= 23) {
                            // This branch writes without a canWrite check; any exception from the
                            // write is swallowed, so this store is simply skipped.
                            Settings.System.putString(this.appContext.getContentResolver(), this.key, text);
                        } else {
                            Settings.System.putString(this.appContext.getContentResolver(), this.key, text);
                        }
                    } catch (Exception e) {
                    }
                }
                if ((flags & 16) > 0) {
                    ooo0o.OooO0O0(this.appContext, this.key, text);
                }
                if ((flags & 256) > 0) {
                    SharedPreferences.Editor editor = this.appContext.getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString(this.key, text);
                    editor.apply();
                }
            }
        }
    }

    /**
     * When the list exists, it ends up holding only str. The flags 1|16|256 (273) select all three
     * stores.
     */
    public final void update(String str) {
        List list = this.values;
        if (list != null) {
            list.clear();
            this.values.add(str);
        }
        save(str, 1 | 16 | 256);
    }

    public static final class WeakHandler extends Handler {
        /**
         * A weak reference keeps queued messages from holding the store alive; once the store is
         * collected, messages are dropped.
         */
        public final WeakReference owner;

        public WeakHandler(SettingsStore settingsStore) {
            this.owner = new WeakReference(settingsStore);
        }

        public WeakHandler(Looper looper, SettingsStore settingsStore) {
            super(looper);
            this.owner = new WeakReference(settingsStore);
        }

        @Override
        public final void handleMessage(Message message) {
            SettingsStore settingsStore = (SettingsStore) this.owner.get();
            if (settingsStore != null && message != null) {
                Object obj = message.obj;
                if (obj != null) {
                    // obj must be a String, or the cast throws. what is passed unchanged as the
                    // store flags, so a message with what = 256 writes only to SharedPreferences.
                    SettingsStore.saveValue(settingsStore, (String) obj, message.what);
                }
            }
        }
    }
}
