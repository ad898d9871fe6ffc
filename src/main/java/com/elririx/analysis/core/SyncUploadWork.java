/*
 * Posts one event directly to /logcollect/synLog, bypassing the cache table. If the request fails,
 * the event is stored with DBManager.addEventdata, the same call CacheUploadWork uses to queue
 * events for batch upload.
 */
package com.elririx.analysis.core;

import com.elririx.analysis.GlobalConfig;
import com.elririx.analysis.data.DBManager;
import com.elririx.analysis.http.Api;
import com.elririx.analysis.http.CallBack;
import com.elririx.analysis.utils.Loggers;

import org.json.JSONObject;

/**
 * 上报线程,同步直接上报
 * 
 */
public class SyncUploadWork implements Runnable {

    private JSONObject event;

    public SyncUploadWork(JSONObject event) {
        this.event = event;
    }

    @Override
    public void run() {
        // Null or empty events are dropped without a request.
        if (event == null || event.length() == 0) {
            return;
        }
        try {
            new Api(GlobalConfig.getInstance().getBaseUrl() + "/logcollect/synLog", event.toString(), new CallBack() {

                @Override
                public void success(JSONObject jsonObject) {
                    Loggers.i("success" + "  ==========" + jsonObject.toString());
                }

                @Override
                public void fail(Throwable e, String mesage) {
                    Loggers.i("fail" + "  ==========" + mesage + e.getMessage());
                    // The store runs on the single-thread pool that also runs CacheUploadWork, so
                    // these database writes never overlap with it.
                    WorkDispatcher.getInstance().singleTghreadPoolUpload(new Runnable() {
                        @Override
                        public void run() {
                            DBManager.getInstance().addEventdata(event);
                        }
                    });
                }
            }).execute();
        } catch (Throwable e) {
            Loggers.e(e);
        }
    }

}
