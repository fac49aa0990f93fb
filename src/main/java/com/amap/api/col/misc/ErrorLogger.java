package com.amap.api.col.misc;

/**
 * Abstract error sink behind the static report method, which forwards a throwable as type 1 with
 * its class and method tags to the instance in the static field, and drops it while that field is
 * null.
 */
public abstract class ErrorLogger {
    public static ErrorLogger instance = null;
    public Thread.UncaughtExceptionHandler handler = null;
    public boolean enabled = true;

    public static void report(Throwable th, String className, String methodName) {
        if (instance != null) {
            instance.logThrowable(th, 1, className, methodName);
        }
    }

    public abstract void init();

    public abstract void logMessage(SdkRequestConfig config, String message, String detail);

    public abstract void registerConfig(SdkRequestConfig config, boolean flag);

    public abstract void logThrowable(Throwable th, int type, String className, String methodName);
}
