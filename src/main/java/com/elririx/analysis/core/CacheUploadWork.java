/*
 * Runs on the single-thread cache pool to batch-upload events stored in the "ea" table. When it is
 * built with an event, it first stores that event and only uploads once the stored count reaches
 * GlobalConfig's max upload count; the no-argument form goes straight to the upload. A failure
 * counter in GlobalConfig, shared by every run, stops uploads for a minute after repeated
 * failures. Queued rows are wrapped in one JSON body with the common app and device fields moved
 * to the top level, posted to /logcollect/batchSynLog, and deleted by id on success.
 */
package com.elririx.analysis.core;

import android.text.TextUtils;

import com.elririx.analysis.GlobalConfig;
import com.elririx.analysis.data.DBManager;
import com.elririx.analysis.data.call.ExecuteCallBack;
import com.elririx.analysis.http.Api;
import com.elririx.analysis.http.CallBack;
import com.elririx.analysis.utils.DeviceUtils;
import com.elririx.analysis.utils.Loggers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 上报线程,主要是读取缓存表的数据，然后打包批量上报
 * 
 */
public class CacheUploadWork implements Runnable {
    /**
     * Event to store before the size check; it is null when built by the no-argument constructor,
     * in which case run() uploads whatever is already cached.
     */
    JSONObject eventdata;

    public CacheUploadWork() {

    }

    public CacheUploadWork(JSONObject eventdata) {
        this.eventdata = eventdata;
    }

    @Override
    public void run() {
        Loggers.i("CacheUploadWork    =========run()");
        // Example: with a max count of 50 and 49 rows already stored, adding this event makes the
        // count 50, which is not below the limit, so the batch is sent; with 48 rows stored it
        // would return here.
        if (eventdata != null) {
            DBManager.getInstance().addEventdata(eventdata);
            int size = DBManager.getInstance().queryDataCount("ea");
            if (size < GlobalConfig.getInstance().getMaxUploadCount()) {
                Loggers.i("CacheUploadWork ===== no case");
                return;
            }
        }
        // The counter is raised in the fail callback and reset on success. The fail callback sets
        // startLinmitUploadTime when the count reaches exactly 3, and once the count is above 3
        // runs return until a minute has passed since then.
        int failCount = GlobalConfig.getInstance().upLoadFailCount.get();
        if (failCount > 3) {
            long currentTime = System.currentTimeMillis();
            long diffDime = currentTime - GlobalConfig.getInstance().startLinmitUploadTime;
            if (diffDime < 1000 * 60) {// 失败次数超过三次时，一分钟内不再上报数据
                Loggers.i("CacheUploadWork ===== limit");
                return;
            } else {
                // After the minute the counter is zeroed so this run uploads and counting starts
                // over.
                GlobalConfig.getInstance().upLoadFailCount.set(0);
            }
        }
        List<JSONObject> jsonObjects = DBManager.getInstance().queryDefaultEventdata("ea");
        if (jsonObjects == null || jsonObjects.size() == 0) {
            return;
        }
        try {
            JSONObject outerjsonObject = new JSONObject();
            // The first row's version becomes the batch version, falling back to the installed app
            // version when that row has none.
            String vc = jsonObjects.get(0).optString("_vc");
            if (TextUtils.isEmpty(vc)) {
                vc = DeviceUtils.getAppVersionName();
            }
            outerjsonObject.put("_aid", GlobalConfig.getInstance().readAppId());
            outerjsonObject.put("_ch", GlobalConfig.getInstance().readChannel());
            outerjsonObject.put("_vc", vc);
            outerjsonObject.put("_domid", GlobalConfig.getInstance().domainid);
            outerjsonObject.put("_did", GlobalConfig.getInstance().readDeviceId());
            // Ids are kept so the same rows can be deleted once the server accepts the batch; the
            // callback reads this list later.
            final List<String> ids = new ArrayList<>();

            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < jsonObjects.size(); i++) {
                JSONObject jsonObject = jsonObjects.get(i);
                ids.add(jsonObject.optString("id"));
                // The id and the common fields are stripped from each row because they are sent
                // once at the top level.
                jsonObject.remove("id");
                jsonObject.remove("_aid");
                jsonObject.remove("_ch");
                jsonObject.remove("_vc");
                jsonObject.remove("_domid");
                jsonObject.remove("_did");
                jsonArray.put(i, jsonObject);
            }
            outerjsonObject.put("data", jsonArray);
            Loggers.i(" deleteEventdataByIds  will   ==========" + Thread.currentThread().getId() + ids.toString());
            new Api(GlobalConfig.getInstance().getBaseUrl() + "/logcollect/batchSynLog", outerjsonObject.toString(),
                    new CallBack() {

                        @Override
                        public void success(JSONObject jsonObject) {
                            GlobalConfig.getInstance().upLoadFailCount.set(0);
                            Loggers.i("success" + "  ==========" + jsonObject.toString());
                            DBManager.getInstance().deleteEventdataByIds(ids, new ExecuteCallBack() {

                                @Override
                                public void success() {
                                    Loggers.i("deleteEventdataByIds success" + "  ==========" + Thread.currentThread().getId());
                                }

                                @Override
                                public void fail(List<String> failIds) {
                                    // If deleting the sent rows fails, the whole "ea" table is
                                    // cleared instead.
                                    DBManager.getInstance().deleteAllData("ea");
                                    Loggers.i("deleteEventdataByIds fail" + "  ==========" + Thread.currentThread().getId() + failIds.toString());
                                }

                            });

                        }

                        @Override
                        public void fail(Throwable e, String mesage) {
                            int haveFailCount = GlobalConfig.getInstance().upLoadFailCount.incrementAndGet();
                            if (haveFailCount == 3) {// 开始记录时间
                                GlobalConfig.getInstance().startLinmitUploadTime = System.currentTimeMillis();
                            }
                            Loggers.e("fail" + "  ==========" + mesage + e.getMessage());

                        }

                    }).execute();
            Loggers.i(" deleteEventdataByIds  end   ==========" + Thread.currentThread().getId());
        } catch (Throwable e) {
            // An exception while building or sending is only logged; rows already read from the
            // table are not deleted on this path.
            Loggers.e(e);
        }
    }

}
