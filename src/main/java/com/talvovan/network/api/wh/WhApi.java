/*
 * A lazily created, process-wide instance reached through getApi. Its two query methods forward to
 * its own ApiImp and return the SimpleCaller that makeRequest builds.
 */
package com.talvovan.network.api.wh;

import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.wh.QueryUnitReq;
import com.talvovan.network.req.wh.QueryWareHoseReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.wh.QueryWareHoseResp;
import com.talvovan.network.resp.wh.UnitVOResp;

/**
 * 仓库与计量单位接口，进程内单例
 */
public class WhApi {
    /**
     * volatile ensures that a thread skipping the lock sees a fully built instance, never a
     * half-constructed one.
     */
    private static volatile WhApi instance;

    public static WhApi getApi() {
        if (instance == null) {
            synchronized (WhApi.class) {
                // This second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new WhApi();
                }
            }
        }
        return instance;
    }

    /**
     * One ApiImp is shared by every query, because only one WhApi exists.
     */
    private final Api api = new ApiImp();

    /**
     * 查询仓库
     */
    public SimpleCaller<Response<QueryWareHoseResp>, QueryWareHoseResp> queryWarehoses(QueryWareHoseReq req, SimpleCallback<Response<QueryWareHoseResp>> callback) {
        return api.makeRequest(req, callback, QueryWareHoseResp.class);
    }

    /**
     * 查询计量单位
     */
    public SimpleCaller<Response<UnitVOResp>, UnitVOResp> queryUnit(QueryUnitReq req, SimpleCallback<Response<UnitVOResp>> callback) {
        return api.makeRequest(req, callback, UnitVOResp.class);
    }
}
