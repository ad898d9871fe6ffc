/*
 * Asks user.renewUserToken for a fresh user token, sending no parameters of its own. The reply is
 * parsed into the same Api_USER_LoginResp type that User_Login returns.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_LoginResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 刷新用户Token
 */
public class User_RenewUserToken extends BaseRequest<Api_USER_LoginResp> {
    public User_RenewUserToken(){
         super("user.renewUserToken", 256);
    }
    
    /**
     * 请求错误处理，如果子类未覆盖，则返回response中的code.
     */
    public int handleError(){
        return response.code;
    }
    
    @Override
    protected Api_USER_LoginResp getResult(JSONObject jObj){
        try{
            return Api_USER_LoginResp.deserialize(jObj);
        }catch (Exception e) {
            logger.error(e, "Api_USER_LoginResp deserialize failed.");
            // An unparseable reply gives null after it is logged.
            return null;
        }
    }
}
