/*
 * Singleton entry point that turns page visits, custom events, display events and H5 events into
 * JSON payloads through ParamsUtil and hands them to one of two executors. Delayed events go to a
 * single-thread executor as CacheUploadWork, where they are cached and sent in batches. Immediate
 * events go to a fixed pool as SyncUploadWork and are posted one by one. Both executors are
 * static, so each exists once per process and every caller shares it.
 */
package com.elririx.analysis.core;

import android.text.TextUtils;

import com.elririx.analysis.EventType;
import com.elririx.analysis.core.display.DisPlayHandler;
import com.elririx.analysis.core.display.DisplayBean;
import com.elririx.analysis.utils.Loggers;
import com.elririx.analysis.utils.ParamsUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * 分发线程
 * 
 */
public class WorkDispatcher {

    /**
     * Immediate uploads run here, at most 60 at a time; further tasks wait in the pool's queue.
     */
    private static ExecutorService upLoadThreadPool = Executors.newFixedThreadPool(60);
    /**
     * One thread, so cache writes and batch uploads run strictly in submission order and never
     * overlap.
     */
    private static ExecutorService cacheUpLoadThreadPool = Executors.newSingleThreadExecutor();

    /**
     * The holder class is loaded on the first getInstance call, and class initialization creates
     * the single instance lazily and only once across threads.
     */
    private static class DispatchWorkHolder {
        private static WorkDispatcher dispatchWork = new WorkDispatcher();
    }

    private WorkDispatcher() {

    }

    public static WorkDispatcher getInstance() {
        return DispatchWorkHolder.dispatchWork;
    }

    public void upload(Runnable runnable) {
        upLoadThreadPool.execute(runnable);
    }

    public void singleTghreadPoolUpload(Runnable runnable) {
        cacheUpLoadThreadPool.execute(runnable);
    }

    /**
     * Starts a batch upload of what is already cached without adding an event, so no size check is
     * applied.
     */
    public void startCacheUpload() {
        singleTghreadPoolUpload(new CacheUploadWork());
    }

    public void startCacheUpload(JSONObject jsonObject) {
        singleTghreadPoolUpload(new CacheUploadWork(jsonObject));
    }

    public void onVisitStart(String pageName, Map<String, Object> map, boolean isDelay) {
        if (TextUtils.isEmpty(pageName)) {
            Loggers.e("pageTag is empty");
            return;
        }
        JSONObject jsonObject = ParamsUtil.visitAnalysticsParams(pageName, map);
        // A null or empty payload is dropped silently; isDelay true caches it, false posts it at
        // once.
        if (jsonObject != null && jsonObject.length() != 0) {
            if (isDelay) {
                startCacheUpload(jsonObject);
            } else {
                upload(new SyncUploadWork(jsonObject));
            }
        }
    }

    public void onEvent(String eventId, String label, Map<String, Object> map, boolean isDelay) {
        if (TextUtils.isEmpty(eventId)) {
            Loggers.e("eventId is empty");
            return;
        }
        JSONObject jsonObject = ParamsUtil.eventAnalytics(eventId, label, map);
        if (jsonObject != null && jsonObject.length() != 0) {
            if (isDelay) {
                startCacheUpload(jsonObject);
            } else {
                upload(new SyncUploadWork(jsonObject));
            }
        }
    }

    public void onDisPalyAnalytics(DisplayBean displayBean) {
        // displayBean must not be null, since it is dereferenced before any check.
        if (TextUtils.isEmpty(displayBean.displayId)) {
            Loggers.e("pageTag is empty");
            return;
        }

        JSONObject jsonObject = ParamsUtil.disPalyAnalytics(displayBean.displayId, displayBean.expendParmas);
        if (jsonObject != null && jsonObject.length() != 0) {
            if (displayBean.isDelay) {
                startCacheUpload(jsonObject);
            } else {
                upload(new SyncUploadWork(jsonObject));
            }
        }
    }

    public void onH5Event(Map<String, Object> h5EventMap) {
        if (h5EventMap == null) {
            return;
        }
        try {
            // Values are cast to String, so a value of another type throws; the catch below logs
            // it and the event is dropped.
            String eventType = (String) h5EventMap.get("eventType");
            String eventId = (String) h5EventMap.get("eventId");
            if (TextUtils.isEmpty(eventType) || TextUtils.isEmpty(eventId)) {
                return;
            }
            String label = (String) h5EventMap.get("label");
            String extend = (String) h5EventMap.get("extend");
            String acp = (String) h5EventMap.get("acp");
            // Missing extend and acp become empty strings so both keys are always present in the
            // extra params.
            if (TextUtils.isEmpty(extend)) {
                extend = "";
            }
            if (TextUtils.isEmpty(acp)) {
                acp = "";
            }
            Map<String, Object> map = new HashMap<>();
            map.put("_acp", acp);
            map.put("_extend", extend);
            map.put("plathform", "H5");
            // Every H5 event is sent as delayed. Display events go through DisPlayHandler with
            // validDelayTime left at 0, so it dispatches them at once; event types that match no
            // branch are ignored.
            if (TextUtils.equals(EventType.CLICK.type, eventType)) {
                onEvent(eventId, label, map, true);
            } else if (TextUtils.equals(EventType.DISPLAY.type, eventType)) {
                DisplayBean displayBean = new DisplayBean.Builder().setDisplayId(eventId).setExpendParmas(map).setH5(true).build();
                DisPlayHandler.getInstance().onDisplayEvent(displayBean);
            } else if (TextUtils.equals(EventType.VISIT.type, eventType)) {
                onVisitStart(eventId, map, true);
            }

        } catch (Exception e) {
            Loggers.e(e);
        }

    }
}
