/*
 * Records live locations and corrects traces in the background, reporting results through a
 * main-looper Handler. startTrace activates a LocationProvider with this object as its listener,
 * and each new distinct fix is appended to locations. Every traceStatusInterval fixes, submitBatch
 * sends at most the newest 50 points for correction. Corrected output lands in serverPoints.
 * Before each new window, appendCorrectedPoints moves the part of the previous result matching the
 * points leaving the window into processedPoints, and the status listener receives processedPoints
 * followed by serverPoints. queryProcessedTrace runs a TraceCorrectionTask on processExecutor,
 * which filters and converts points, registers a TraceCache entry and queues one
 * TraceCorrectionWorker per segment of up to 500 points on requestExecutor.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.LBSTraceBase;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;
import com.amap.api.trace.TraceStatusListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class TraceClient implements LocationSource.OnLocationChangedListener, LBSTraceBase {
    public Context context;
    /**
     * Read only when startTrace creates the provider, so a change applies only to the next
     * provider.
     */
    public long locationInterval = 2000; // 请求接口常用定位的时间，默认2秒
    /**
     * Number of new distinct fixes per live batch, and also the length of the overlap used to join
     * batches.
     */
    public int traceStatusInterval = 5;
    public List<TraceLocation> locations = new ArrayList<TraceLocation>(); // 原始点集
    /**
     * Fixes counted since the last batch; processedCount totals the fixes handed to batches.
     */
    public int pointCount = 0;
    public int processedCount = 0;
    public long lastLocationTime = 0;
    public TraceLocation lastLocation = null;
    public LocationProvider locationProvider;
    public List<LatLng> processedPoints = new ArrayList<LatLng>();
    public List<LatLng> mergedPoints = new ArrayList<LatLng>();
    public List<LatLng> serverPoints = new ArrayList<LatLng>();
    public TraceStatusListener statusListener;
    // 最大核心数量
    public int threadCount = Runtime.getRuntime().availableProcessors();
    /**
     * Each executor gets its own unbounded queue, and reset clears both queues to drop work that
     * has not started.
     */
    public BlockingQueue<Runnable> processQueue = new LinkedBlockingQueue<Runnable>();
    public HttpTask processExecutor;
    public BlockingQueue<Runnable> requestQueue = new LinkedBlockingQueue<Runnable>();
    public HttpTask requestExecutor;

    public TraceClient(Context context) {
        this.context = context.getApplicationContext();
        HttpsDecisionManager.getInstance().init(this.context);
        // Both pools are sized at twice the processor count, for example 8 on a 4-core device.
        processExecutor = TaskFactory.createTask(threadCount * 2, processQueue, "AMapTraceManagerProcess");
        requestExecutor = TaskFactory.createTask(threadCount * 2, requestQueue, "AMapTraceManagerRequest");
    }

    @Override
    public void setLocationInterval(long interval) {
        locationInterval = interval;
    }

    @Override
    public void setTraceStatusInterval(int interval) {
        // Values below 2 are raised to 2, so a batch always holds at least the 2 points a
        // correction needs.
        traceStatusInterval = Math.max(interval, 2);
    }

    @Override
    public void startTrace(TraceStatusListener traceListener) {
        if (context == null) {
            Log.w("LBSTraceClient", "Context need to be initialized");
            return;
        }
        // Starting the clock here keeps the first fix from triggering the timeout; a repeat call
        // only swaps the listener because the provider already exists.
        lastLocationTime = System.currentTimeMillis();
        statusListener = traceListener;
        if (locationProvider == null) {
            locationProvider = new LocationProvider(context);
            locationProvider.setInterval(locationInterval);
            locationProvider.activate(this);
        }
    }

    @Override
    public void stopTrace() {
        deactivateProvider();
        // Executors stay alive, so tracing can be started again; destroy shuts them down.
        reset();
    }

    @Override
    public void queryProcessedTrace(int traceId, List<TraceLocation> traceList, int coordinateType, TraceListener listener) {
        try {
            TraceCorrectionTask r = new TraceCorrectionTask(traceId, traceList, coordinateType, listener);
            // Any throwable from scheduling is printed and swallowed, and the listener then gets
            // no callback.
            processExecutor.execute(r);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (statusListener == null) {
            return;
        }
        try {
            long l = System.currentTimeMillis();
            // A gap of 30 seconds or more since the last fix (or since startTrace) reports a
            // timeout with null lists, and the new fix is still processed.
            if (l - lastLocationTime >= 1000 * 30) {
                if (statusListener != null) {
                    statusListener.onTraceStatus(null, null, "定位超时");
                }
            }
            lastLocationTime = System.currentTimeMillis();

            Bundle extras = location.getExtras();
            // A non-zero errorCode is logged and the fix discarded, after the timestamp has
            // already been refreshed.
            int errorCode = extras.getInt("errorCode");
            if (errorCode != 0) {
                String errorInfo = extras.getString("errorInfo");
                Log.w("LBSTraceClient", "Locate failed [errorCode:\"" + errorCode + "\"  errorInfo:" + errorInfo + "\"]");
                return;
            }

            synchronized (locations) {
                TraceLocation trace = new TraceLocation(location.getLatitude(), location.getLongitude(), location.getSpeed(), location.getBearing(), location.getTime());
                // A fix at exactly the previous latitude and longitude is dropped and does not
                // count toward the batch.
                if (isSameLocation(lastLocation, trace)) {
                    return;
                }
                locations.add(trace);
                lastLocation = trace;
                pointCount++;
                // With an interval of 5, every fifth distinct fix calls submitBatch while still
                // holding the locations lock.
                if (pointCount == traceStatusInterval) {
                    processedCount += pointCount;
                    submitBatch();
                    pointCount = 0;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        try {
            stopTrace();
            if (processExecutor != null) {
                processExecutor.shutdown();
                processExecutor = null;
            }
            if (requestExecutor != null) {
                requestExecutor.shutdown();
                requestExecutor = null;
            }
            // reset checks locations for null, so a later stopTrace skips the clearing.
            locations = null;
            statusListener = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        context = null;
    }

    public void deactivateProvider() {
        if (locationProvider != null) {
            locationProvider.deactivate();
            locationProvider = null;
        }
    }

    /**
     * 重置变量
     */
    public void reset() {
        // Only queued work is discarded; tasks already running still deliver results.
        processQueue.clear();
        requestQueue.clear();
        if (locations != null) {
            synchronized (locations) {
                if (locations != null) {
                    locations.clear();
                }
                processedCount = pointCount = 0;
                lastLocationTime = 0;
                lastLocation = null;
                synchronized (serverPoints) {
                    serverPoints.clear();
                    processedPoints.clear();
                }
            }
        }
    }

    public void submitBatch() {
        int locationSize = locations.size();
        if (locationSize >= traceStatusInterval) {
            // Up to 50 points go out whole with line id 0, which applyResult treats as a result
            // covering the whole trace.
            if (locationSize <= 50) {
                // 不够50个点，直接请求
                List<TraceLocation> traceList = new ArrayList<TraceLocation>(locations);
                queryProcessedTrace(0, traceList, 1, new TraceResultListener(traceList));
            } else {
                // Example: 57 fixes with interval 5 give endIndex 7 and startIndex 2. Points 2 to
                // 6 are the overlap leaving the window, and points 7 to 56 (50 of them) are sent
                // with line id 7.
                int endIndex = locationSize - 50;  // 超过50个点的起点
                if (endIndex >= 0) {
                    // 拼接点集的起点不能小于0
                    int startIndex = Math.max(0, endIndex - traceStatusInterval);
                    // 超过50个点的拼接点集
                    List<TraceLocation> traceList = new ArrayList<TraceLocation>(locations.subList(startIndex, endIndex));
                    appendCorrectedPoints(traceList);    // 上次返回的数据，与这次的拼接点进行匹配，写入处理后的点集中
                    // 50个点的请求列表
                    traceList = new ArrayList<TraceLocation>(locations.subList(endIndex, locationSize));
                    queryProcessedTrace(endIndex, traceList, 1, new TraceResultListener(traceList));
                }
            }
        }
    }

    /**
     * 将上次纠偏结果中累计距离小于拼接点集距离总和的点移入已处理点集
     *
     * @param traceList 拼接点集
     */
    public void appendCorrectedPoints(List<TraceLocation> traceList) {
        synchronized (serverPoints) {
            // Nothing moves if either the overlap or the previous result is empty.
            if (traceList.size() > 0 && serverPoints.size() > 0) {
                LatLng prevServerPoint = null;
                double total = 0.0;
                double serverDis = 0.0;
                TraceLocation prevTraceLocation = null;
                // 先求出请求点集的距离总和
                for (TraceLocation traceLocation : traceList) {
                    if (traceLocation == null) {
                        continue;
                    }
                    if (null != prevTraceLocation) {
                        double distance = planarDistance(prevTraceLocation.getLatitude(), prevTraceLocation.getLongitude(),
                                traceLocation.getLatitude(), traceLocation.getLongitude());
                        // Steps longer than 100 (in planarDistance units) are left out of the
                        // total, and the previous point is not advanced, so the next point is
                        // measured from the same earlier point.
                        if (distance > 100) continue; // 距离大于100直接跳过
                        else total += distance;
                    }
                    prevTraceLocation = traceLocation;
                }

                // Walks the previous result from its start, removing each moved point so
                // serverPoints keeps only the part not yet committed.
                Iterator<LatLng> iterator = serverPoints.iterator();

                while (iterator.hasNext()) {
                    LatLng serverPoint = iterator.next();
                    if (null == serverPoint) {
                        iterator.remove();
                        continue;
                    }
                    // 第一个点直接加入
                    if (null == prevServerPoint) {
                        // The first non-null point is always moved.
                        processedPoints.add(serverPoint);
                        iterator.remove();
                    } else {
                        double distance = planarDistance(prevServerPoint.latitude, prevServerPoint.longitude,
                                serverPoint.latitude, serverPoint.longitude);
                        serverDis += distance;
                        // 纠偏点的累计距离小于请求点集的距离总和时加入
                        if (serverDis < total) {
                            processedPoints.add(serverPoint);
                            iterator.remove();
                        } else {
                            return;
                        }
                    }
                    prevServerPoint = serverPoint;
                }
            }
        }
    }

    /**
     * Plain Euclidean distance in raw degree units with no earth-radius scaling; (0,0) to
     * (0.0003,0.0004) gives 0.0005.
     */
    public static double planarDistance(double lat1, double lon1,
                                        double lat2, double lon2) {
        double diffX = 0;
        if (lat1 > lat2) {
            diffX = lat1 - lat2;
        } else {
            diffX = lat2 - lat1;
        }
        double diffY = 0;
        if (lon1 > lon2) {
            diffY = lon1 - lon2;
        } else {
            diffY = lon2 - lon1;
        }
        return Math.sqrt(diffX * diffX + diffY * diffY);
    }

    /**
     * With no previous fix (loc1 null) nothing counts as a duplicate; the comparison uses exact
     * double equality.
     */
    public static boolean isSameLocation(TraceLocation loc1, TraceLocation loc2) {
        if (loc1 == null) {
            return false;
        }
        return loc1.getLatitude() == loc2.getLatitude() && loc1.getLongitude() == loc2.getLongitude();
    }

    /**
     * Turns TraceCache messages on the main looper into TraceListener callbacks, reading the line
     * id from the bundle and the payload from obj and the args.
     */
    public final static class TraceHandler extends Handler {

        public TraceListener listener;

        public TraceHandler(Looper looper) {
            super(looper);
        }

        public void setListener(TraceListener listener) {
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Messages that arrive before setListener is called are dropped.
                if (null == listener) {
                    return;
                }
                Bundle bundle = msg.getData();
                if (null == bundle) {
                    return;
                }
                int id = bundle.getInt("lineID");
                switch (msg.what) {
                    case TraceCache.MESSAGE_WHAT_SUCCESS: {
                        @SuppressWarnings("unchecked")
                        List<LatLng> lineList = (List<LatLng>) msg.obj;
                        // arg1 carries the segment index.
                        listener.onTraceProcessing(id, msg.arg1, lineList);
                        break;
                    }
                    case TraceCache.MESSAGE_WHAT_FINISH: {
                        @SuppressWarnings("unchecked")
                        List<LatLng> lineList = (List<LatLng>) msg.obj;
                        // arg1 is the distance and arg2 the wait time in seconds.
                        listener.onFinished(id, lineList, msg.arg1, msg.arg2);
                        break;
                    }
                    case TraceCache.MESSAGE_WHAT_ERROR: {
                        String error = (String) msg.obj;
                        listener.onRequestFailed(id, error);
                        break;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the correction result of one live batch and keeps that batch's raw points so a
     * failure can still produce a path.
     */
    public final class TraceResultListener implements TraceListener {
        public final List<TraceLocation> originalPoints;

        public TraceResultListener(List<TraceLocation> points) {
            originalPoints = points;
        }

        @Override
        public void onTraceProcessing(int lineID, int index, List<LatLng> segments) {
        }

        @Override
        public void onFinished(int lineID, List<LatLng> pathPoints, int distance, int waitTime) {
            applyResult(lineID, pathPoints);
        }

        @Override
        public void onRequestFailed(int lineID, String error) {
            // The fallback path is the previous corrected points plus the last traceStatusInterval
            // raw points of the batch, without coordinate conversion. Example: a 50-point batch
            // with interval 5 appends raw points 45 to 49.
            List<LatLng> points = new ArrayList<LatLng>();
            if (null != serverPoints) {
                points.addAll(serverPoints);
            }
            if (null != originalPoints) {
                int size = originalPoints.size();
                // Raw points are appended only when the batch is longer than the interval.
                if (originalPoints.size() > traceStatusInterval) {
                    int fromIndex = size - traceStatusInterval;
                    for (int i = fromIndex; i < size; i++) {
                        TraceLocation traceLocation = originalPoints.get(i);
                        if (null != traceLocation) {
                            points.add(new LatLng(traceLocation.getLatitude(), traceLocation.getLongitude()));
                        }
                    }
                }
            }
            applyResult(lineID, points);
        }

        public void applyResult(int lineID, List<LatLng> pathPoints) {
            try {
                synchronized (serverPoints) {
                    serverPoints.clear();
                    serverPoints.addAll(pathPoints);
                }
                mergedPoints.clear();
                // Line id 0 marks a batch that started at the first fix, so its result stands
                // alone; otherwise the committed prefix goes first.
                if (lineID == 0) {
                    mergedPoints.addAll(serverPoints);
                } else {
                    mergedPoints.addAll(processedPoints);
                    mergedPoints.addAll(serverPoints);
                }
                // The listener gets the live locations list and the reused mergedPoints list,
                // which the next result clears and refills.
                statusListener.onTraceStatus(locations, mergedPoints, "纠偏成功");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Corrects one list of points: it computes the wait time, drops invalid coordinates, converts
     * them to the map's system and queues each segment of up to 500 points as a worker keyed by
     * segment index.
     */
    public final class TraceCorrectionTask extends TraceTask {
        public int coordType;
        public int traceId;
        public String sessionId;
        public List<TraceLocation> points;
        public List<TraceLocation> copiedPoints = new ArrayList<TraceLocation>();
        public TraceListener listener;

        public TraceCorrectionTask(int traceId, List<TraceLocation> points, int coordType, TraceListener listener) {
            this.coordType = coordType;
            this.traceId = traceId;
            this.points = points;
            // The value from o0O00000.OooO00o() becomes the TraceCache key shared by this task's
            // workers.
            this.sessionId = com.amap.api.col._3sl.o0O00000.OooO00o();
            this.listener = listener;
        }

        @Override
        public void runTask() {
            try {
                // Each task has its own handler on the main looper, so results go to this task's
                // listener.
                final TraceHandler mainHandler = new TraceHandler(Looper.getMainLooper());
                mainHandler.setListener(listener);
                // The wait time is taken from the unfiltered input points.
                int stopTime = calculateStopTime();
                if (points == null || points.size() < 2) {//纠偏需要2个点以上的轨迹
                    // Makes sure the singleton exists before posting the static error message.
                    TraceCache.getInstance();
                    TraceCache.sendErrorMessage(mainHandler, traceId, "轨迹点太少或距离太近,轨迹纠偏失败");
                    return;
                }

                for (TraceLocation location : points) {
                    // 拷贝点，过滤无效坐标
                    TraceLocation _location = location.copy();
                    // Points with zero or negative latitude or longitude are dropped and never
                    // reach a segment.
                    if (_location == null || _location.getLatitude() <= 0 || _location.getLongitude() <= 0) {
                        continue;
                    }
                    copiedPoints.add(_location);
                }

                int count = 500;
                // Index of the last 500-point segment. 1002 points give index 2 and segments of
                // 500, 500 and 2 points. A final segment of 1 point takes one point from the
                // segment before it, so 1001 points give 500, 499 and 2.
                int partitionCount = (copiedPoints.size() - 1) / count;  // 每段500个点，最后一段的序号
                CoordinateConverter coordConverter = new CoordinateConverter(context);
                // 初始化记录集
                TraceCache.getInstance().createEntry(sessionId, traceId, partitionCount, stopTime);
                // 循环开始请求
                for (int i = 0; i <= partitionCount; i++) {
                    if (i == partitionCount) {
                        // 最后一个,裁切点集
                        count = copiedPoints.size();
                    } else if (copiedPoints.size() == count + 1) {
                        // count is still 500 here, and this branch runs when exactly 501 points
                        // remain before the last segment, leaving 2 for it.
                        count = copiedPoints.size() - 2;
                    }
                    List<TraceLocation> batch = new ArrayList<TraceLocation>();
                    // 转换
                    for (int j = 0; j < count; j++) {
                        TraceLocation location = copiedPoints.remove(0);
                        if (location != null) {
                            // coordType 1 skips conversion; 3 and 2 choose the converter's source
                            // system before each point is converted.
                            if (coordType != 1) {
                                if (coordType == 3) {
                                    coordConverter.from(CoordinateConverter.CoordType.BAIDU);
                                } else if (coordType == 2) {
                                    coordConverter.from(CoordinateConverter.CoordType.GPS);
                                }
                                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                                coordConverter.coord(latLng);
                                LatLng point = coordConverter.convert();
                                if (point != null) {
                                    location.setLatitude(point.latitude);
                                    location.setLongitude(point.longitude);
                                }
                            }
                            batch.add(location);
                        }
                    }
                    // Only segments with 2 to 500 points are sent.
                    if (batch.size() < 2 || batch.size() > 500) {
                        continue;// 数据错误跳过
                    }
                    // The segment index i is what TraceCache uses to forward results in order.
                    final TraceCorrectionWorker worker = new TraceCorrectionWorker(context, mainHandler, batch, sessionId, traceId, i);
                    requestExecutor.execute(new TraceTask() {
                        @Override
                        public void runTask() {
                            worker.run();
                        }
                    });
                    try {
                        // Waits 50 ms between submissions so segment requests are spaced out.
                        Thread.sleep(50);  // 间隔50毫秒
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * 计算等待时间,
         * 速度小于0.01的连续点，首尾时间差的累和为等待时间
         *
         * @return 等待时间，单位秒
         */
        public int calculateStopTime() {
            // 校验点集
            if (points == null || points.size() == 0) {
                return 0;
            }
            // Runs of consecutive points with speed below 0.01 are closed by the next moving point
            // and add their first-to-last duration. Example: speeds 0, 0, 0, 5 at 0 s, 10 s, 20 s,
            // 30 s add 20 s. A run still open at the end of the list is not added.
            List<TraceLocation> dataList = new ArrayList<TraceLocation>();
            int waitTime = 0;
            for (TraceLocation item : points) {
                if (item == null) {
                    continue;
                }
                double speed = item.getSpeed();
                if (speed < 0.01) {
                    dataList.add(item);
                } else {
                    waitTime += calculateDuration(dataList);
                    dataList.clear();
                }
            }
            return waitTime;
        }

        /**
         * Returns whole seconds between the first and last point, truncated, so 2500 ms gives 2.
         * Fewer than two points give 0.
         */
        public int calculateDuration(List<TraceLocation> points) {
            int pointSize = points.size();
            // 单个不计算，或空集不计算
            if (pointSize <= 1) {
                return 0;
            }
            TraceLocation startPoint = points.get(0);
            TraceLocation endPoint = points.get(pointSize - 1);
            if (startPoint != null && endPoint != null) {
                long diff = endPoint.getTime() - startPoint.getTime();
                return (int) (diff / 1000);
            }
            return 0;
        }
    }
}
