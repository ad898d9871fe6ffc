/*
 * Logs in to the instant messaging system as a visitor through im.visitorImToken, sending only the
 * device id. The reply is parsed into the same login response type that User_ImLogin uses.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_ImLoginResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 以游客身份登录到即时通讯系统
 */
public class User_ImVistorLogin extends BaseRequest<Api_USER_ImLoginResp> {
    public User_ImVistorLogin(long deviceId){
         // Unlike the member IM login, which passes 8192, this passes 0 as the second base
         // argument.
         super("im.visitorImToken", 0);
        try{
             params.put("deviceId", String.valueOf(deviceId));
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
    protected Api_USER_ImLoginResp getResult(JSONObject jObj){
        try{
            return Api_USER_ImLoginResp.deserialize(jObj);
        }catch (Exception e) {
            logger.error(e, "Api_USER_ImLoginResp deserialize failed.");
            return null;
        }
    }
}
