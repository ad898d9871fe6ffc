/*
 * Builds the user.registerNew request and parses its reply into Api_USER_RegisterResp. The
 * constructor puts the password into params exactly as passed, and setNickName optionally adds a
 * nickName entry to the same params.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_RegisterResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 注册
 */
public class User_RegisterNew extends BaseRequest<Api_USER_RegisterResp> {
    public User_RegisterNew(String password){
         super("user.registerNew", 2048);
        try{
             params.put("password", password);
        }catch(Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }
    
    /**
     * This setter is optional and stores the nickname unchanged. Any failure from params is
     * rewrapped as a LocalException tagged SERIALIZE_ERROR and 1020.
     */
    public void setNickName(String nickName){
        try{
             params.put("nickName", nickName);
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
    protected Api_USER_RegisterResp getResult(JSONObject jObj){
        try{
            return Api_USER_RegisterResp.deserialize(jObj);
        }catch (Exception e) {
            logger.error(e, "Api_USER_RegisterResp deserialize failed.");
            return null;
        }
    }
}
