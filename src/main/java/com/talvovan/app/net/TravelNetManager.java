/*
 * Keeps one shared network manager on top of BaseNetManager, created lazily and cleared by
 * release. getInstance builds the instance on its first call and returns that same object until
 * release nulls the static reference; arguments passed to later calls are ignored. Each query
 * method passes its listener to the inherited checkSubmitStatus and returns when that check
 * refuses.
 */
package com.talvovan.app.net;

import android.content.Context;
import android.os.Handler;

import com.talvovan.common.beans.net.model.master.MerchantDesc;
import com.talvovan.common.beans.net.model.master.Qualification;
import com.talvovan.common.listener.OnResponseListener;
import com.smart.sdk.client.ApiContext;

import org.json.JSONException;

public class TravelNetManager extends BaseNetManager {

    /**
     * Shared instance handed out by getInstance; null before the first call and after release.
     */
    private static TravelNetManager mInstance;

    public TravelNetManager(Context aContext, ApiContext aApiContext,
                            Handler aHandler) {
        mContext = aContext;
        mHandler = aHandler;
    }

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public static synchronized TravelNetManager getInstance(Context aContext,
                                                            ApiContext aApiContext, Handler aHandler) {
        if (mInstance == null) {
            mInstance = new TravelNetManager(aContext, aApiContext, aHandler);
        }
        return mInstance;
    }

    public synchronized void release() {
        if (mInstance != null) {
            mInstance = null;
        }
    }

    /**
     * 业者详情
     * @param sellerId
     * @param lsn
     */

    public void doQueryMerchantDesc(long sellerId, final OnResponseListener<MerchantDesc> lsn) throws JSONException {
        if(!checkSubmitStatus(lsn)){
            return;
        }
    }

    /**
     * 查询商家的资质
     * @param sellerId
     * @param lsn
     */
    public void doQueryMerchantQualification(long sellerId, final OnResponseListener<Qualification> lsn) throws JSONException {
        if(!checkSubmitStatus(lsn)){
            return;
        }
    }
}
