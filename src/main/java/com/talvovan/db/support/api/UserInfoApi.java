package com.talvovan.db.support.api;

import com.talvovan.network.resp.user.GetUserInfoByUserIdResp;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.user.GetUserInfoByUserIdReq;
import com.talvovan.network.resp.Response;

/**
 * Passes GetUserInfoByUserIdResp.class so the returned caller and the callback are typed to a UserInfo response.
 */
public class UserInfoApi {

    private Api api = new ApiImp();

    public SimpleCaller<Response<GetUserInfoByUserIdResp>, GetUserInfoByUserIdResp> getUserInfo(GetUserInfoByUserIdReq param, SimpleCallback<Response<GetUserInfoByUserIdResp>> callback) {
        return api.makeRequest(param, callback, GetUserInfoByUserIdResp.class);
    }
}
