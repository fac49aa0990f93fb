/*
 * Routes crash, exception and ANR text to upload and queues periodic uploads. findSink and
 * readAnrTrace pick the SdkRequestConfig whose packages match a trace, sendReport and
 * queueBuildReport wrap text with ReportBuilder for UploadClient.send, and uploadConfig submits
 * RequestParams through UploadClient.submit on the HttpTask executor. readAnrTrace leaves its
 * progress in static fields that joinTraceLines and reportAnr read afterwards, so those reads must
 * follow it with no other scan in between. Caught failures are ignored, printed or passed to
 * ErrorLogger rather than rethrown.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.os.Build;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class CrashReporter {
    /**
     * Read and then cleared by uploadFirstTime, so only the first call in a process passes true to
     * FirstRunSource.
     */
    public static boolean firstRun = true;
    /**
     * Cache the KeyConfig objects made by uploadWithHKey and uploadWithGKey; being weak, they are
     * rebuilt after collection.
     */
    public static WeakReference hKeyRef = null;
    public static WeakReference gKeyRef = null;
    public static WeakReference sinkRef = null;
    /**
     * Counts main-thread lines read after the first matching frame; readAnrTrace stops once it
     * reaches 5.
     */
    public static int anrSink = 0;
    public static boolean pidMatched = false;
    public static int lineCount = 0;
    /**
     * Ring buffer of the latest ten main-thread lines; lineCount is the next slot to write, which
     * is the oldest entry once the buffer has wrapped.
     */
    public static String[] traceLines = new String[10];
    /**
     * The sink matched by the last readAnrTrace run; reportAnr sends under it.
     */
    public static SdkRequestConfig currentSink = null;

    /**
     * Queues the upload; when params has no task yet, one is built from an ApiRequest with a fixed
     * string and the listed device values, and UploadClient.submit's result goes to the optional
     * callback on the executor thread.
     */
    public static void startSession(final Context context, final RequestParams params, final AnrCallback callback) {
        try {
            HttpTask.getInstance().execute(new TraceTask() {
                @Override
                public final void runTask() {
                    try {
                        synchronized (CrashReporter.class) {
                            if (params.task == null) {
                                params.task = new RequestTask(new ApiRequest(context, new DataBuffer(), new CipherWrapper(new EncryptCipher(new PlainCipher())), "QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi", new Object[]{PhoneInfoUtil.getAndroidId(context), SystemInfoUtil.getCpuAbi(), SystemInfoUtil.getManufacturer(context), PhoneInfoUtil.getImei(context), Build.MODEL, PhoneInfoUtil.getWifiMac(context), PhoneInfoUtil.getImsi(context), Build.VERSION.RELEASE}));
                            }
                            int result = UploadClient.submit(params);
                            if (callback != null) {
                                callback.onResult(result);
                            }
                        }
                    } catch (Throwable throwable) {
                        ErrorLogger.report(throwable, "lg", "pul");
                    }
                }
            });
        } catch (Throwable th) {
        }
    }

    /**
     * The first registered config whose packages match by CrashUtils.matchesTrace wins; otherwise
     * the prefix checks below choose a default or primary config. A null or empty trace, or no
     * match, gives null.
     */
    public static SdkRequestConfig findSink(String trace) {
        List sinks = CrashUtils.getSinkList();
        if (sinks == null) {
            sinks = new ArrayList();
        }
        if (!(trace == null || "".equals(trace))) {
            for (SdkRequestConfig sdkRequestConfig : (List<SdkRequestConfig>) sinks) {
                if (CrashUtils.matchesTrace(sdkRequestConfig.getPackages(), trace)) {
                    return sdkRequestConfig;
                }
            }
            // If building the default config fails, the exception is printed and the next prefix
            // check still runs.
            if (trace.contains("com.amap.api.col")) {
                try {
                    return Base64Codec.newDefaultConfig();
                } catch (AMapException3 e) {
                    e.printStackTrace();
                }
            }
            if (trace.contains("com.amap.co") || trace.contains("com.amap.opensdk.co") || trace.contains("com.amap.location")) {
                try {
                    SdkRequestConfig config = Base64Codec.newPrimaryConfig();
                    config.setRouteTypeFlag(true);
                    return config;
                } catch (AMapException3 e2) {
                    e2.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    public static String buildReport(Context context, SdkRequestConfig sdkRequestConfig, String title, String content) {
        String sessionId = ReportBuilder.newSessionId();
        String header = ReportBuilder.buildHeader(context, sdkRequestConfig);
        PhoneInfoUtil.refresh(context);
        return ReportBuilder.buildBody(header, sessionId, title, content);
    }

    /**
     * Returns the main thread's last stored lines joined, only when one of its frames matches a
     * sink in list; otherwise null, including when the file is absent. Example: with a match on
     * line M, M+1 to M+5 raise anrSink to 5 and M+6 is stored before the break, so the text ends
     * six lines past the match.
     */
    public static String readAnrTrace(List list) {
        TraceReader traceReader = null;
        InputStream inputStream = null;
        // Results of a previous scan are cleared first, because reportAnr reads currentSink after
        // this returns.
        anrSink = 0;
        pidMatched = false;
        lineCount = 0;
        traceLines = new String[10];
        currentSink = null;
        try {
            File file = new File("/data/anr/traces.txt");
            if (!file.exists()) {
                return null;
            }
            inputStream = new FileInputStream(file);
            int available = inputStream.available();
            if (available > 1024000) {
                // only the tail of a large trace file is read
                inputStream.skip((long) (available - 1024000));
            }
            traceReader = new TraceReader(inputStream, CharsetHolder.defaultCharset);
            try {
                boolean inMainThread = false;
                while (true) {
                    String line = traceReader.readLine().trim();
                    // A line containing pid, even inside the main block, makes the reader skip
                    // ahead to the main thread's header; lines read in this inner loop are not
                    // trimmed.
                    if (line.contains("pid")) {
                        while (!line.startsWith("\"main\"")) {
                            line = traceReader.readLine();
                        }
                        inMainThread = true;
                    }
                    // A blank line ends the main thread's stack, so only the first main-thread
                    // block reached is scanned.
                    if (line.equals("") && inMainThread) {
                        break;
                    }
                    if (inMainThread) {
                        try {
                            if (lineCount > 9) {
                                lineCount = 0;
                            }
                            traceLines[lineCount] = line;
                            lineCount++;
                        } catch (Throwable throwable) {
                            ErrorLogger.report(throwable, "alg", "aDa");
                        }
                        if (anrSink == 5) {
                            break;
                        }
                        // Until a frame matches, each line is tested against every sink and the
                        // loop continues; the matching line is stored but not counted.
                        if (!pidMatched) {
                            for (SdkRequestConfig config : (List<SdkRequestConfig>) list) {
                                pidMatched = CrashUtils.lineMatches(config.getPackages(), line);
                                if (pidMatched) {
                                    currentSink = config;
                                    break;
                                }
                            }
                            continue;
                        }
                        // counts the lines kept after a matching frame
                        anrSink++;
                    }
                }
            } catch (EOFException e) {
                // end of the trace file
            }
        } catch (FileNotFoundException e) {
        } catch (Throwable throwable) {
            ErrorLogger.report(throwable, "alg", "getA");
        } finally {
            if (traceReader != null) {
                try {
                    traceReader.close();
                } catch (Throwable throwable) {
                    ErrorLogger.report(throwable, "alg", "getA");
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable throwable) {
                    ErrorLogger.report(throwable, "alg", "getA");
                }
            }
        }
        if (pidMatched) {
            return joinTraceLines();
        }
        return null;
    }

    public static WeakReference getSinkRef() {
        return sinkRef;
    }

    /**
     * The upload key comes from content alone, not the full body. Types 0, 1 and 2 map to
     * categories c, b and d; any other type, or an empty body, returns without sending.
     */
    public static void sendReport(Context context, SdkRequestConfig sdkRequestConfig, int type, String title, String content) {
        String sessionId = ReportBuilder.newSessionId();
        String header = ReportBuilder.buildHeader(context, sdkRequestConfig);
        PhoneInfoUtil.refresh(context);
        String body = ReportBuilder.buildBodyWithType(header, sessionId, type, title, content);
        if (body != null && !"".equals(body)) {
            String key = KeyDeriver.deriveKey(content);
            String category = null;
            if (type == 1) {
                category = CrashUtils.typeOne;
            } else if (type == 2) {
                category = CrashUtils.typeTwo;
            } else if (type == 0) {
                category = CrashUtils.typeZero;
            } else {
                return;
            }
            RequestParams params = ReportBuilder.newParams(sinkRef);
            ReportBuilder.applyParams(context, params, category, 1000, 4096000, "1");
            if (params.transformer == null) {
                params.transformer = new SignatureTransform(new CipherWrapper(new EncryptCipher(new PlainCipher())));
            }
            try {
                UploadClient.send(key, Base64Codec.encodeBase64(body.replaceAll("\n", "<br/>")), params);
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Needs a non-empty sink list; readAnrTrace both returns the text and sets currentSink, which
     * must be non-null for the type 2 report.
     */
    public static void reportAnr(Context context) {
        List sinks = CrashUtils.getSinkList();
        if (sinks != null && sinks.size() != 0) {
            String trace = readAnrTrace(sinks);
            if (trace != null && !"".equals(trace) && currentSink != null) {
                sendReport(context, currentSink, 2, "ANR", trace);
            }
        }
    }

    /**
     * A null or empty className sends nothing; it becomes the title, and content reads class:Foo
     * method:bar$<br/> plus message, or drops the method part when methodName is null.
     */
    public static void reportClassMethod(Context context, SdkRequestConfig sdkRequestConfig, String message, int type, String className, String methodName) {
        if (className != null && !"".equals(className)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("class:").append(className);
            if (methodName != null) {
                stringBuilder.append(" method:").append(methodName).append("$<br/>");
            }
            stringBuilder.append(message);
            sendReport(context, sdkRequestConfig, type, className, stringBuilder.toString());
        }
    }

    /**
     * Unlike sendReport, the key is derived from the whole report, newlines are kept, and the
     * caller's requestParams is used, given a default transformer when it has none.
     */
    public static void queueBuildReport(final Context context, final SdkRequestConfig sdkRequestConfig, final String title, final RequestParams requestParams, final String content) {
        try {
            HttpTask.getInstance().execute(new TraceTask() {
                @Override
                public final void runTask() {
                    String report = CrashReporter.buildReport(context, sdkRequestConfig, title, content);
                    if (requestParams.transformer == null) {
                        requestParams.transformer = new SignatureTransform(new CipherWrapper(new EncryptCipher(new PlainCipher())));
                    }
                    String key = KeyDeriver.deriveKey(report);
                    try {
                        UploadClient.send(key, Base64Codec.encodeBase64(report), requestParams);
                    } catch (Throwable e) {
                    }
                }
            });
        } catch (Throwable th) {
        }
    }

    /**
     * Runs under the class lock shared with startSession; the fresh params get configSource as
     * callback and a timeoutMs of 3600000, one hour in milliseconds.
     */
    public static void uploadConfig(final Context context, final ConfigSource configSource, final String category) {
        HttpTask.getInstance().execute(new TraceTask() {
            @Override
            public final void runTask() {
                try {
                    synchronized (CrashReporter.class) {
                        RequestParams newParams = ReportBuilder.newParams(CrashReporter.getSinkRef());
                        ReportBuilder.applyParams(context, newParams, category, 1000, 4096000, "1");
                        newParams.callback = configSource;
                        if (newParams.task == null) {
                            newParams.task = new RequestTask(new ApiRequest(context, new DataBuffer(), new CipherWrapper(new EncryptCipher(new PlainCipher())), "QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi", new Object[]{PhoneInfoUtil.getAndroidId(context), SystemInfoUtil.getCpuAbi(), SystemInfoUtil.getManufacturer(context), PhoneInfoUtil.getImei(context), Build.MODEL, PhoneInfoUtil.getWifiMac(context), PhoneInfoUtil.getImsi(context), Build.VERSION.RELEASE}));
                        }
                        newParams.timeoutMs = 3600000;
                        UploadClient.submit(newParams);
                    }
                } catch (Throwable throwable) {
                    ErrorLogger.report(throwable, "lg", "pul");
                }
            }
        });
    }

    /**
     * Sends only when findSink's config passes isEnabled and toString is non-empty; a null
     * className just drops the class part, unlike reportClassMethod.
     */
    public static void reportThrowable(Context context, Throwable th, int type, String className, String methodName) {
        String stackTrace = Base64Codec.stackTraceOf(th);
        SdkRequestConfig config = findSink(stackTrace);
        if (isEnabled(config)) {
            String htmlTrace = stackTrace.replaceAll("\n", "<br/>");
            String title = th.toString();
            if (title != null && !"".equals(title)) {
                StringBuilder stringBuilder = new StringBuilder();
                if (className != null) {
                    stringBuilder.append("class:").append(className);
                }
                if (methodName != null) {
                    stringBuilder.append(" method:").append(methodName).append("$<br/>");
                }
                stringBuilder.append(htmlTrace);
                sendReport(context, config, type, title, stringBuilder.toString());
            }
        }
    }

    public static void reportIfEnabled(SdkRequestConfig sdkRequestConfig, Context context, String title, String content) {
        if (isEnabled(sdkRequestConfig) && title != null && !"".equals(title)) {
            sendReport(context, sdkRequestConfig, 1, title, content);
        }
    }

    /**
     * Rebuilds the ring oldest first with no separator: with lineCount 3 the order is slots 3 to
     * 9, then 0, 1, 2.
     */
    public static String joinTraceLines() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            int i = lineCount;
            while (i < 10 && i <= 9) {
                stringBuilder.append(traceLines[i]);
                i++;
            }
            for (i = 0; i < lineCount; i++) {
                stringBuilder.append(traceLines[i]);
            }
        } catch (Throwable throwable) {
            ErrorLogger.report(throwable, "alg", "gLI");
        }
        return stringBuilder.toString();
    }

    public static boolean isEnabled(SdkRequestConfig sdkRequestConfig) {
        return sdkRequestConfig != null && sdkRequestConfig.isRouteType();
    }

    public static void uploadFirstTime(Context context) {
        FirstRunSource firstRunSource = new FirstRunSource(firstRun);
        firstRun = false;
        uploadConfig(context, firstRunSource, CrashUtils.typeZero);
    }

    /**
     * Reuses the cached hKey config while its weak reference holds it, else builds a new one;
     * uploads under category d, while uploadWithGKey does the same with gKey and category b.
     */
    public static void uploadWithHKey(Context context) {
        if (hKeyRef == null || hKeyRef.get() == null) {
            hKeyRef = new WeakReference(new KeyConfig(context, 3600000, "hKey", new KeyProvider(context, false)));
        }
        uploadConfig(context, (ConfigSource) hKeyRef.get(), CrashUtils.typeTwo);
    }

    public static void uploadWithGKey(Context context) {
        if (gKeyRef == null || gKeyRef.get() == null) {
            gKeyRef = new WeakReference(new KeyConfig(context, 3600000, "gKey", new KeyProvider(context, false)));
        }
        uploadConfig(context, (ConfigSource) gKeyRef.get(), CrashUtils.typeOne);
    }

    public interface AnrCallback  {
        void onResult(int i);
    }
}
