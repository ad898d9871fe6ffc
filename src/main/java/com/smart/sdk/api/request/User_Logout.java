/*
 * Sends user.logout with no parameters of its own and reads the reply as a boolean response.
 * getResult returns null when parsing fails, and handleError passes the reply code through.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 注销
 */
public class User_Logout extends BaseRequest<Api_BoolResp> {
    public User_Logout(){
         super("user.logout", 8192);
    }
    
    /**
     * 请求错误处理，如果子类未覆盖，则返回response中的code.
     */
    public int handleError(){
        return response.code;
    }
    
    @Override
    protected Api_BoolResp getResult(JSONObject jObj){
        try{
            return Api_BoolResp.deserialize(jObj);
        }catch (Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
            return null;
        }
    }
}
