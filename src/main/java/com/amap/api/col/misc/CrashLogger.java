package com.amap.api.col.misc;

import android.content.Context;

/**
 * The SDK's error logger: what ErrorLogger.report and the uncaught-exception handler receive is
 * sent as a crash report by CrashReporter (when the trace belongs to a registered SDK). install()
 * makes it ErrorLogger.instance once per process; the log module's start (CrashUtils.scheduleUploads)
 * installs it.
 */
public final class CrashLogger extends ErrorLogger {
    public final Context context;

    public CrashLogger(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ErrorLogger install(Context context) {
        if (instance == null && context != null) {
            CrashLogger logger = new CrashLogger(context);
            logger.init();
            instance = logger;
        }
        return instance;
    }

    /**
     * Reports uncaught exceptions as type 0, then hands them to the handler that was there before.
     */
    @Override
    public void init() {
        handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, th) -> {
            if (enabled) {
                logThrowable(th, 0, null, null);
            }
            if (handler != null) {
                handler.uncaughtException(thread, th);
            }
        });
    }

    @Override
    public void logMessage(SdkRequestConfig config, String message, String detail) {
        CrashReporter.reportIfEnabled(config, context, message, detail);
    }

    @Override
    public void registerConfig(SdkRequestConfig config, boolean flag) {
        CrashUtils.addSink(config);
    }

    @Override
    public void logThrowable(Throwable th, int type, String className, String methodName) {
        CrashReporter.reportThrowable(context, th, type, className, methodName);
    }
}
