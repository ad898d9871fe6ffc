package com.talvovan.db.support.api;

import com.talvovan.db.entity.UserInfo;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.user.GetUserInfoByUserIdReq;
import com.talvovan.network.resp.Response;

/**
 * Passes UserInfo.class so the returned caller and the callback are typed to a UserInfo response.
 */
public class UserInfoApi {

    private Api api = new ApiImp();

    public SimpleCaller<Response<UserInfo>, UserInfo> getUserInfo(GetUserInfoByUserIdReq param, SimpleCallback<Response<UserInfo>> callback) {
        return api.makeRequest(param, callback, UserInfo.class);
    }
}
