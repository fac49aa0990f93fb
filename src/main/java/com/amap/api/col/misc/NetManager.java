/*
 * Sends network requests described by a ClientContext through HttpExecutor, using a two-stage
 * degrade scheme, and keeps a lazily created singleton. requestWithProtocol and
 * requestMapWithProtocol first check the request and set its protocol. When isDegradeEnabled
 * allows it, they make a first attempt with getFirstDegradeType and getFirstTimeout. If that
 * attempt gives no usable result, they retry with getFallbackDegradeType and getFallbackTimeout,
 * passing the first attempt's start time. executeForResponse and executeForMap set the degrade
 * type and timeout on the request before each call, so every error reaches the caller as
 * AMapException3.
 */
package com.amap.api.col.misc;

import com.amap.api.col._3sl.y;
import com.amap.api.col._3sl.z;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.Map;

/**
 * 网络请求管理类
 */
public final class NetManager extends BaseNetManager {

    /**
     * Shared instance, created and updated only inside the synchronized getInstance.
     */
    public static NetManager mInstance;

    /**
     * Null when the instance was first built without a pool; a later getInstance(true) creates it.
     */
    public z mThreadPool;

    public Handler           mHandler;

    public NetManager(boolean isInitThreadPool) {
        try {
            if (isInitThreadPool) {
                mThreadPool = z.OooO(new y.OooO0O0_2()
                        .OooO0OO("amap-netmanger-threadpool-%d").OooO0oo());
            }
            // A Handler needs a looper, so a thread without one gets a handler bound to the main
            // looper instead.
            if (Looper.myLooper() == null) {
                mHandler = new NetManager.MainHandler(
                        Looper.getMainLooper());
            } else {
                mHandler = new NetManager.MainHandler();
            }
        } catch (Throwable e) {
            // Construction errors are reported and swallowed, so the instance can exist without a
            // pool or handler.
            ErrorLogger.report(e, "NetManger", "NetManger1");
            e.printStackTrace();
        }
    }

    public static final class MainHandler extends android.os.Handler {

        public MainHandler(Looper looper) {
            super(looper);
        }

        public MainHandler() {
            super();
        }

        @Override
        public final void handleMessage(Message paramMessage) {
            try {
                switch (paramMessage.what) {
                    default:
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取实例
     * @param isInitThreadPool 是否需要初始化线程池
     * @return  NetManager
     */
    public static synchronized NetManager getInstance(boolean isInitThreadPool) {
        try {
            if (mInstance == null) {
                mInstance = new NetManager(isInitThreadPool);
            } else if (isInitThreadPool && mInstance.mThreadPool == null) {
                mInstance.mThreadPool = z.OooO(new y.OooO0O0_2().OooO0OO("amap-netmanger-threadpool-%d").OooO0oo());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return mInstance;
    }

    /**
     * 获取实例，并初始化线程池
     */
    public static NetManager getDefaultInstance() {
        NetManager neManager = null;
        neManager = getInstance(true);
        return neManager;
    }

    /**
     * 获取实例，不初始化线程池
     */
    public static NetManager getLightInstance() {
        NetManager neManager = null;
        neManager = getInstance(false);
        return neManager;
    }

    /**
     * 发起网络请求
     * @param abstractRequest
     * @throws AMapException3
     */
    public static RequestPayload request(ClientContext abstractRequest) throws AMapException3 {
        // The request's own https flag picks the protocol for every attempt.
        boolean checkHttpsDecision = abstractRequest.isHttps();
        return requestWithProtocol(abstractRequest, checkHttpsDecision);
    }

    /**
     * 先按首次降级级别请求，失败或无数据时再按降级级别重新请求
     */
    public static RequestPayload requestWithProtocol(ClientContext request, boolean healthy) throws AMapException3 {
        RequestPayload requestPayload = null;
        boolean isGSLBInterruptIO = false;
        boolean isDegraded = false;
        checkRequest(request);
        request.setHttpProtocol(healthy ? ClientContext.HttpProtocol.HTTPS : ClientContext.HttpProtocol.HTTP);
        boolean isOpen = isDegradeEnabled(request);
        long m = 0;
        if (isOpen) {
            // Decides whether a failed first attempt may be retried; when false, the first
            // attempt's exception goes straight to the caller.
            isGSLBInterruptIO = canFallback(request);
            try {
                // Start time handed to getFallbackTimeout; it stays 0 when the first attempt is
                // skipped.
                m = SystemClock.elapsedRealtime();
                requestPayload = executeForResponse(request, getFirstDegradeType(request, isGSLBInterruptIO), getFirstTimeout(request, isGSLBInterruptIO));
            } catch (AMapException3 aMapException3t) {
                // Error code 21 on a request with INTERRUPT_IO ability is rethrown even when
                // fallback would be allowed.
                if (aMapException3t.getErrorCode() == 21 &&
                        request.getDegradeAbility() == ClientContext.DegradeAbility.INTERRUPT_IO) {
                    throw aMapException3t;
                }
                if (!isGSLBInterruptIO) {
                    throw aMapException3t;
                }
                // Lets getFallbackDegradeType know that the first attempt failed rather than
                // returned empty data.
                isDegraded = true;
            }
        }

        // A payload that is null, or whose data is null or zero-length, counts as failure. For
        // example, data of length 0 triggers the second attempt, and any exception from that
        // attempt reaches the caller.
        boolean isRequestSuccess = requestPayload != null &&
                requestPayload.data != null && requestPayload.data.length > 0;
        if (!isRequestSuccess) {
            // When degrade is disabled, this is the only attempt made.
            requestPayload = executeForResponse(request, getFallbackDegradeType(request, isDegraded), getFallbackTimeout(request, m));
        }
        return requestPayload;
    }

    public static Map requestMapWithProtocol(ClientContext abstractRequest, boolean isHttps) throws AMapException3 {
        Map map = null;
        boolean isGSLBInterruptIO = false;
        boolean isDegraded = false;
        checkRequest(abstractRequest);
        abstractRequest.setHttpProtocol(isHttps ? ClientContext.HttpProtocol.HTTPS : ClientContext.HttpProtocol.HTTP);
        boolean isOpen = isDegradeEnabled(abstractRequest);
        long m = 0;
        if (isOpen) {
            isGSLBInterruptIO = canFallback(abstractRequest);
            try {
                m = SystemClock.elapsedRealtime();
                map = executeForMap(abstractRequest, getFirstDegradeType(abstractRequest, isGSLBInterruptIO), getFirstTimeout(abstractRequest, isGSLBInterruptIO));
            } catch (AMapException3 e) {
                if (!isGSLBInterruptIO) {
                    throw e;
                }
                isDegraded = true;
            }
        }
        // Unlike the response variant, only a null map triggers the second attempt, so an empty
        // map is returned as is; there is also no special case for error code 21.
        if (null == map) {
            map = executeForMap(abstractRequest, getFallbackDegradeType(abstractRequest, isDegraded), getFallbackTimeout(abstractRequest, m));
        }
        return map;
    }

    /**
     * map方式返回数据
     * @param abstractRequest
     * @param level 降级级别
     * @param realMaxTimeout 超时时间
     * @throws AMapException3
     */
    public static Map executeForMap(ClientContext abstractRequest, ClientContext.DegradeType level, int realMaxTimeout) throws AMapException3 {
        try {
            checkRequest(abstractRequest);
            // Changes the passed request in place, so after a retry it carries the last attempt's
            // degrade type and timeout.
            abstractRequest.setDegradeType(level);
            abstractRequest.setReal_max_timeout(realMaxTimeout);
            return new HttpExecutor().requestMap(abstractRequest);
        } catch (AMapException3 aMapException3) {
            // AMapException3 passes through unchanged so its error code survives; any other
            // Throwable becomes a generic AMapException3 below.
            throw aMapException3;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new AMapException3("未知的错误");
        }
    }

    /**
     * response返回数据
     * @param request request
     * @param level 降级级别
     * @param realMaxTimeout 超时时间
     * @throws AMapException3
     */
    public static RequestPayload executeForResponse(ClientContext request, ClientContext.DegradeType level, int realMaxTimeout) throws AMapException3 {
        try {
            checkRequest(request);
            // Same in-place setup as executeForMap, so the response and map paths send identically
            // configured requests.
            request.setDegradeType(level);
            request.setReal_max_timeout(realMaxTimeout);
            return new HttpExecutor().requestResponse(request);
        } catch (AMapException3 aMapException3) {
            throw aMapException3;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new AMapException3("未知的错误");
        }
    }
}
