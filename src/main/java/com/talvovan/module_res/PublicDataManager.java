/*
 * Keeps the unit query reply in a disk cache shared by the whole process, reached through a single
 * instance. queryUnit first looks for the cached JSON and, if present, parses it and hands it
 * straight to the callback. Otherwise it calls WhApi, stores each successful reply as JSON, then
 * passes it on. Failures go to the callback and are not cached.
 */
package com.talvovan.module_res;

import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.cache.ACache;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.JSONUtils;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.wh.WhApi;
import com.talvovan.network.req.wh.QueryUnitReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.wh.UnitVOResp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PublicDataManager {
    private static final String TAG = "PublicDataManager";
    public final String QUERYUNIT_KEY = "queryunit";
    public final String WAREHOSES_KEY = "warehoses";

    /**
     * Holder class idiom. INSTANCE is built when getInstance first touches InstanceHolder, and JVM
     * class initialization makes that lazy and thread-safe.
     */
    private static final class InstanceHolder {
        private static final PublicDataManager INSTANCE = new PublicDataManager();
    }

    private ACache getCache() {
        return ACache.get(SimpleBaseApplication.getInstance(), "publicdatamanager");
    }

    public static PublicDataManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void queryUnit(QueryUnitReq req, SimpleCallback<Response<UnitVOResp>> callback) {
        // A missing or empty cached string both count as a miss and go to the network.
        if (StringUtils.isEmpty(getCache().getAsString(QUERYUNIT_KEY))) {
            WhApi.getApi().queryUnit(req, new SimpleCallback<Response<UnitVOResp>>() {
                @Override
                public void onSuccess(Response<UnitVOResp> data) {
                    // 1440*60 = 86400 is the lifetime given to ACache. Counted in seconds, a
                    // cached reply lasts one day.
                    getCache().put(QUERYUNIT_KEY, JSONUtils.toJson(data), 1440*60);
                    callback.onSuccess(data);
                }

                @Override
                public void onFail(@NotNull SimpleCode code, @Nullable Exception e) {
                    callback.onFail(code, e);
                }
            }).execAsync();
        } else {
            // Rebuilds the type Response<UnitVOResp> so the cached JSON is parsed back with its
            // generic content. On this path req is not used, and the callback runs before
            // queryUnit returns.
            JSONUtils.ParameterizedTypeImpl type = new JSONUtils.ParameterizedTypeImpl(Response.class, new Class[]{UnitVOResp.class});

            callback.onSuccess((Response<UnitVOResp>) JSONUtils.convertToObject(getCache().getAsString(QUERYUNIT_KEY), type));

        }
    }
}
