/*
 * Groups three activity-center calls. Each passes its request and callback to makeRequest on a
 * private ApiImp, together with the matching response class, and returns the SimpleCaller it gets
 * back unchanged. No other state is kept, so the methods can be called in any order.
 */
package com.talvovan.network.api.activitycenter;

import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.activitycenter.GetActivityToMallReq;
import com.talvovan.network.req.activitycenter.PlayReq;
import com.talvovan.network.req.activitycenter.ShareReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.activitycenter.ActivityDataResp;
import com.talvovan.network.resp.activitycenter.PlayResp;
import com.talvovan.network.resp.activitycenter.ShareResp;

public class ActivityCenterApi {
    /**
     * Each ActivityCenterApi makes its own ApiImp, which all three methods of that instance share.
     */
    private Api api = new ApiImp();

    public SimpleCaller<Response<PlayResp>, PlayResp> play(PlayReq req, SimpleCallback<Response<PlayResp>> callback) {
        // The PlayResp class literal fixes T, so the callback's Response and the returned
        // SimpleCaller both carry PlayResp data.
        return api.makeRequest(req, callback, PlayResp.class);
    }

    public SimpleCaller<Response<ShareResp>, ShareResp> share(ShareReq req,
                                                              SimpleCallback<Response<ShareResp>> callback) {
        return api.makeRequest(req, callback, ShareResp.class);
    }

    public SimpleCaller<Response<ActivityDataResp>, ActivityDataResp> getActivityToMall(
            GetActivityToMallReq req, SimpleCallback<Response<ActivityDataResp>> callback) {
        return api.makeRequest(req, callback, ActivityDataResp.class);
    }

}
