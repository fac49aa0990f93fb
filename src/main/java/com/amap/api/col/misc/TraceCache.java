/*
 * Keeps per-session bookkeeping for a trace-correction job that is split into numbered segments,
 * so segment results that arrive out of order reach a main-thread Handler strictly in index order.
 * createEntry must run for a session id before putSegment stores that session's segments.
 * sendPendingSegments then walks forward from nextIndex and stops at the first index not yet
 * stored. Each forwarded segment becomes a success message. Once the last index has been passed, a
 * finish message with the total distance and wait time is posted (or an error if nothing was sent)
 * and the entry is dropped from the cache. Every message carries the line id under the bundle key
 * "lineID".
 */
package com.amap.api.col.misc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TraceCache {

    /**
     * State of one session: lastIndex is the index of the final segment, nextIndex the next one to
     * forward, and allPoints the concatenation of everything forwarded so far.
     */
    public final class Entry{
        public int lineId = 0;
        public int waitTime = 0;
        public int lastIndex = 0;
        public int nextIndex = 0;
        public int sentCount = 0;
        public List<LatLng> allPoints = new ArrayList<LatLng>();
        /**
         * Segment point lists keyed by segment index, filled by putSegment in any order.
         */
        public HashMap<Integer, List<LatLng>> segments;
        public HashMap<Integer, List<LatLng>> getSegments(){return this.segments;}

        public Entry(int lineId, int i,int waitTime, HashMap<Integer, List<LatLng>> segments){
            this.lastIndex = i;
            this.segments = segments;
            this.lineId = lineId;
            this.waitTime = waitTime;
        }

        /**
         * 发送合法的成功数据
         * @param mainHandler
         *            主线程
         */
        public void sendPendingSegments(final Handler mainHandler) {
            // sendSegment advances nextIndex, so after handling index i it equals i + 1. The loop
            // breaks at a gap so a later call can resume there. Example: lastIndex 2 with segments
            // 0 and 2 stored sends 0 and stops at 1; once 1 arrives, the next call sends 1 and
            // then 2.
            for (int i = nextIndex; i <= lastIndex; i++) {
                List<LatLng> pointList = segments.get(i);
                if (pointList == null) {
                    break;
                }
                allPoints.addAll(pointList);
                sendSegment(mainHandler, pointList);
            }
            // True only after every index from 0 to lastIndex has been forwarded.
            if (nextIndex == lastIndex + 1) {
                sendFinished(mainHandler);
                if (cache != null) {
                    // Removing through the values view deletes the map entry whose value is this
                    // Entry, so the session id no longer resolves.
                    cache.values().remove(this);
                }
            }
        }

        /**
         * 发送点集
         * @param mainHandler 主线程
         * @param pointList 点集*/
        public void sendSegment(final Handler mainHandler, List<LatLng> pointList) {
            Message successSegmentMsg = mainHandler.obtainMessage();
            successSegmentMsg.obj = pointList;
            successSegmentMsg.what = TraceCache.MESSAGE_WHAT_SUCCESS;
            // Because nextIndex is incremented only afterwards, arg1 is the index of the segment
            // being sent.
            successSegmentMsg.arg1 = nextIndex;  // 当前段的序号
            Bundle bundle = new Bundle();
            bundle.putInt("lineID", lineId);
            successSegmentMsg.setData(bundle);
            mainHandler.sendMessage(successSegmentMsg);
            nextIndex++;  // 记数+1
            sentCount++; //已经发送的条数+1
        }

        /**发送完成*/
        public void sendFinished(final Handler mainHandler) {
            // With no segment forwarded there is no path to report, so an error message replaces
            // the finish message.
            if (sentCount > 0) {
                int distance = TraceCalculator.calculateDistance(allPoints);
                Message finishMsg = mainHandler.obtainMessage();
                finishMsg.obj = allPoints;
                finishMsg.what = TraceCache.MESSAGE_WHAT_FINISH;
                // arg1 is the distance computed over all forwarded points in index order; arg2 is
                // the wait time given at creation.
                finishMsg.arg1 = distance;
                finishMsg.arg2 = waitTime;
                Bundle bundle = new Bundle();
                bundle.putInt("lineID", lineId);
                finishMsg.setData(bundle);
                mainHandler.sendMessage(finishMsg);
            } else {
                sendErrorMessage(mainHandler, lineId, "轨迹点太少或距离太近,轨迹纠偏失败");
            }
        }
    }

    /**
     * The volatile field together with double-checked locking in getInstance publishes a single
     * shared instance.
     */
    public static volatile TraceCache instance = null;

    public static TraceCache getInstance(){
        if(instance == null){
            synchronized (TraceCache.class) {
                if(instance == null){
                    instance = new TraceCache();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized map from session id strings to Entry objects.
     */
    public Map cache = null;

    public TraceCache(){
        cache = Collections.synchronizedMap(new HashMap<String, Entry>());
    }

    public synchronized Entry getEntry(String sessionId){
        if(cache!=null){
            // Returns null for an unknown session id.
            return (Entry)cache.get(sessionId);
        }
        return null;
    }

    /**
     * 创建记录
     * @param sessionId 轨迹请求会话Id
     * @param lineId 轨迹纠偏任务Id
     * @param i 最后一段的序号
     * @param waitTime 等待时间
     * */
    public synchronized void createEntry(String sessionId, int lineId,int i, int waitTime) {
        if(cache!=null){
            // i becomes the entry's lastIndex, which means the session expects segments 0 through
            // i.
            cache.put(sessionId, new Entry(lineId, i, waitTime, new HashMap<Integer, List<LatLng>>(16)));
        }
    }

    /**
     * 添加数据
     * @param sessionId 轨迹请求会话Id
     * @param index 当前请求的次数
     * @param pointList 结果点集
     * */
    public synchronized void putSegment(String sessionId, int index, List<LatLng> pointList) {
        if(cache!=null){
            // Relies on createEntry having already registered this session id.
            Entry item = (Entry) cache.get(sessionId);
            HashMap<Integer, List<LatLng>> segments = item.getSegments();
            segments.put(index, pointList);
        }
    }

    /**
     * Posts a message with what MESSAGE_WHAT_ERROR, the text as obj and the line id in the bundle.
     */
    public static void sendErrorMessage(final Handler mainHandler, int lineId, String errorInfo) {
        Message errorSegmentMsg = mainHandler.obtainMessage();
        errorSegmentMsg.obj = errorInfo;
        errorSegmentMsg.what = MESSAGE_WHAT_ERROR;
        Bundle bundle = new Bundle();
        bundle.putInt("lineID", lineId);
        errorSegmentMsg.setData(bundle);
        mainHandler.sendMessage(errorSegmentMsg);
    }

    /**
     * 错误信息
     * */
    public static final int MESSAGE_WHAT_ERROR = 102;

    /**
     * 分段纠偏结果
     * */
    public static final int MESSAGE_WHAT_SUCCESS = 100;

    /**
     * 轨迹纠偏完成
     * */
    public static final int MESSAGE_WHAT_FINISH = 101;
}
