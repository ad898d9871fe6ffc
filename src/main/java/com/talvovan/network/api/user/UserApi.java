/*
 * Groups the user endpoints behind one pattern. Each method passes its request, the caller's
 * callback and the response class to makeRequest on this instance's ApiImp, and returns the
 * SimpleCaller typed by the wrapped Response and its body. The class passed in is always the same
 * as the caller's second type parameter. isLogin and saveWebToken make no request; they read or
 * write the AccountManager singleton.
 */
package com.talvovan.network.api.user;

import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.manager.AccountManager;
import com.talvovan.network.req.msgcenter.PushListDataReq;
import com.talvovan.network.req.msgcenter.RegisteredPushInfoReq;
import com.talvovan.network.req.user.AddAddressReq;
import com.talvovan.network.req.user.AreaReq;
import com.talvovan.network.req.user.ChangeOrgsReq;
import com.talvovan.network.req.user.CityReq;
import com.talvovan.network.req.user.DeleteAddressReq;
import com.talvovan.network.req.user.EditAddressReq;
import com.talvovan.network.req.user.FriendDetailReq;
import com.talvovan.network.req.user.GetUserInfoByUserIdReq;
import com.talvovan.network.req.user.ProvinceReq;
import com.talvovan.network.req.user.QQFriendListReq;
import com.talvovan.network.req.user.UserAddressByIdReq;
import com.talvovan.network.req.user.UserFriendListReq;
import com.talvovan.network.req.user.UserOrgsReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.SimpleBooleanResp;
import com.talvovan.network.resp.msgcenter.PushListDataResp;
import com.talvovan.network.resp.user.Api_IM_UserFriendInfoResult;
import com.talvovan.network.resp.user.Api_IM_UserFriendListResult;
import com.talvovan.network.resp.user.Api_ORGANIZATION_UserOrgInfoResult;
import com.talvovan.network.resp.user.Api_USER_UserFriend_ArrayResp;
import com.talvovan.network.resp.user.AreaResp;
import com.talvovan.network.resp.user.BooleanResp;
import com.talvovan.network.resp.user.ChangeOrgResp;
import com.talvovan.network.resp.user.CityResp;
import com.talvovan.network.resp.user.GetUserInfoByUserIdResp;
import com.talvovan.network.resp.user.MyAddressContentResp;
import com.talvovan.network.resp.user.NumberResp;
import com.talvovan.network.resp.user.ProvinceResp;
import com.talvovan.network.resp.user.UserAddressResp;

/**
 * 用户相关接口：用户信息、地址、省市区、好友、组织、推送。每个方法只生成请求，由调用方 execAsync
 */
public class UserApi {
    /**
     * Each UserApi builds its own ApiImp, so every new UserApi object also creates a new ApiImp.
     */
    private Api api = new ApiImp();

    /**
     * 已登录：本地有用户令牌
     */
    public boolean isLogin() {
        // Checks the token held in memory, which AccountManager fills only in init. Before init
        // has run, this reports not logged in even if a token is stored.
        return !AccountManager.Companion.getAccountManager().getUserToken().isEmpty();
    }

    /**
     * 保存给 h5 用的 web token
     */
    public void saveWebToken(String webToken) {
        // Writes straight to storage. The web token is not kept in memory, and isLogin does not
        // depend on it.
        AccountManager.Companion.getAccountManager().saveWebToken(webToken);
    }

    public SimpleCaller<Response<GetUserInfoByUserIdResp>, GetUserInfoByUserIdResp> getUserInfo(GetUserInfoByUserIdReq req, SimpleCallback<Response<GetUserInfoByUserIdResp>> callback) {
        // The callback receives the GetUserInfoByUserIdResp body wrapped in a Response.
        return api.makeRequest(req, callback, GetUserInfoByUserIdResp.class);
    }

    public SimpleCaller<Response<UserAddressResp>, UserAddressResp> getUserAddressById(UserAddressByIdReq req, SimpleCallback<Response<UserAddressResp>> callback) {
        return api.makeRequest(req, callback, UserAddressResp.class);
    }

    public SimpleCaller<Response<MyAddressContentResp>, MyAddressContentResp> addAddress(AddAddressReq req, SimpleCallback<Response<MyAddressContentResp>> callback) {
        // Adding an address returns the address content as MyAddressContentResp, unlike edit and
        // delete below.
        return api.makeRequest(req, callback, MyAddressContentResp.class);
    }

    public SimpleCaller<Response<BooleanResp>, BooleanResp> editAddress(EditAddressReq req, SimpleCallback<Response<BooleanResp>> callback) {
        // Editing answers with a BooleanResp from the user package, not the shared
        // SimpleBooleanResp.
        return api.makeRequest(req, callback, BooleanResp.class);
    }

    public SimpleCaller<Response<NumberResp>, NumberResp> deleteAddress(DeleteAddressReq req, SimpleCallback<Response<NumberResp>> callback) {
        // Deleting answers with a NumberResp.
        return api.makeRequest(req, callback, NumberResp.class);
    }

    public SimpleCaller<Response<ProvinceResp>, ProvinceResp> getProvinces(ProvinceReq req, SimpleCallback<Response<ProvinceResp>> callback) {
        // Province, city and area lookups are three independent requests, each with its own
        // request and response type.
        return api.makeRequest(req, callback, ProvinceResp.class);
    }

    public SimpleCaller<Response<CityResp>, CityResp> getCities(CityReq req, SimpleCallback<Response<CityResp>> callback) {
        return api.makeRequest(req, callback, CityResp.class);
    }

    public SimpleCaller<Response<AreaResp>, AreaResp> getAreas(AreaReq req, SimpleCallback<Response<AreaResp>> callback) {
        return api.makeRequest(req, callback, AreaResp.class);
    }

    public SimpleCaller<Response<Api_USER_UserFriend_ArrayResp>, Api_USER_UserFriend_ArrayResp> getUserFriendList(UserFriendListReq req, SimpleCallback<Response<Api_USER_UserFriend_ArrayResp>> callback) {
        // Parses the friend list as Api_USER_UserFriend_ArrayResp.
        return api.makeRequest(req, callback, Api_USER_UserFriend_ArrayResp.class);
    }

    public SimpleCaller<Response<Api_IM_UserFriendListResult>, Api_IM_UserFriendListResult> getUserQQFriendList(QQFriendListReq req, SimpleCallback<Response<Api_IM_UserFriendListResult>> callback) {
        // Uses the IM friend-list result type, unlike getUserFriendList above.
        return api.makeRequest(req, callback, Api_IM_UserFriendListResult.class);
    }

    public SimpleCaller<Response<Api_IM_UserFriendInfoResult>, Api_IM_UserFriendInfoResult> getUserFriendDetail(FriendDetailReq req, SimpleCallback<Response<Api_IM_UserFriendInfoResult>> callback) {
        // The friend detail is also parsed as an IM result type, Api_IM_UserFriendInfoResult.
        return api.makeRequest(req, callback, Api_IM_UserFriendInfoResult.class);
    }

    public SimpleCaller<Response<Api_ORGANIZATION_UserOrgInfoResult>, Api_ORGANIZATION_UserOrgInfoResult> getUserOrg(UserOrgsReq req, SimpleCallback<Response<Api_ORGANIZATION_UserOrgInfoResult>> callback) {
        // The organization info is parsed as Api_ORGANIZATION_UserOrgInfoResult.
        return api.makeRequest(req, callback, Api_ORGANIZATION_UserOrgInfoResult.class);
    }

    public SimpleCaller<Response<ChangeOrgResp>, ChangeOrgResp> changeUserOrg(ChangeOrgsReq req, SimpleCallback<Response<ChangeOrgResp>> callback) {
        // Switching organization returns a ChangeOrgResp; this class changes no local account
        // state.
        return api.makeRequest(req, callback, ChangeOrgResp.class);
    }

    public SimpleCaller<Response<PushListDataResp>, PushListDataResp> getUserPushList(PushListDataReq req, SimpleCallback<Response<PushListDataResp>> callback) {
        // The push-list request and response types come from the msgcenter packages, yet they are
        // sent through this same ApiImp.
        return api.makeRequest(req, callback, PushListDataResp.class);
    }

    public SimpleCaller<Response<SimpleBooleanResp>, SimpleBooleanResp> bindUserAndJGPush(RegisteredPushInfoReq req, SimpleCallback<Response<SimpleBooleanResp>> callback) {
        // The answer is the shared SimpleBooleanResp, not the user-package BooleanResp used by
        // editAddress.
        return api.makeRequest(req, callback, SimpleBooleanResp.class);
    }
}
