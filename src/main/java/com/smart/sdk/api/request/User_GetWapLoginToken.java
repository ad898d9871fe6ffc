/*
 * Requests a token for logging into wap pages through user.getWapLoginToken. It sends no
 * parameters of its own and parses the reply as a string response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_StringResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 获取登录wap页面的token
 */
public class User_GetWapLoginToken extends BaseRequest<Api_StringResp> {
    public User_GetWapLoginToken(){
         super("user.getWapLoginToken", 8192);
    }
    
    /**
     * 请求错误处理，如果子类未覆盖，则返回response中的code.
     */
    public int handleError(){
        return response.code;
    }
    
    @Override
    protected Api_StringResp getResult(JSONObject jObj){
        try{
            // Parse errors are logged and yield null rather than an exception.
            return Api_StringResp.deserialize(jObj);
        }catch (Exception e) {
            logger.error(e, "Api_StringResp deserialize failed.");
            return null;
        }
    }
}
