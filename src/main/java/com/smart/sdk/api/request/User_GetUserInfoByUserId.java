/*
 * Looks up one user's info through user.getUserInfo and parses the reply into Api_USER_UserInfo.
 * The constructor puts the id into params as decimal text, and setLiveStation optionally adds a
 * liveStation entry to the same params.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_UserInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据用户id查找用户信息
 */
public class User_GetUserInfoByUserId extends BaseRequest<Api_USER_UserInfo> {
    public User_GetUserInfoByUserId(long theUserId){
         super("user.getUserInfo", 8192);
        try{
             params.put("theUserId", String.valueOf(theUserId));
        }catch(Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }
    
    /**
     * This setter is optional and passes the string through unchanged. Any failure from params is
     * rewrapped as a LocalException tagged SERIALIZE_ERROR and 1020.
     */
    public void setLiveStation(String liveStation){
        try{
             params.put("liveStation", liveStation);
        }catch(Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }
    /**
     * 请求错误处理，如果子类未覆盖，则返回response中的code.
     */
    public int handleError(){
        return response.code;
    }
    
    @Override
    protected Api_USER_UserInfo getResult(JSONObject jObj){
        try{
            return Api_USER_UserInfo.deserialize(jObj);
        }catch (Exception e) {
            logger.error(e, "Api_USER_UserInfo deserialize failed.");
            return null;
        }
    }
}
