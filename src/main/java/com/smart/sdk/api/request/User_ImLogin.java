/*
 * Requests a login to the instant messaging system through im.imLogin, with no parameters of its
 * own. The reply is parsed into Api_USER_ImLoginResp, and handleError returns its code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_ImLoginResp;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 登录到即时通讯系统
 */
public class User_ImLogin extends BaseRequest<Api_USER_ImLoginResp> {
    public User_ImLogin(){
         super("im.imLogin", 8192);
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
            // A parse failure yields null after it is logged.
            return null;
        }
    }
}
