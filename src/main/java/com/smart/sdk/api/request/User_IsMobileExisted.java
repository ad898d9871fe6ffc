/*
 * Asks user.isMobileExisted about a mobile number and reads the answer as a boolean response.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * Carries a single mobileNO parameter, put into params as given. The reply is parsed into
 * Api_BoolResp, and null is returned if parsing fails.
 */
public class User_IsMobileExisted extends BaseRequest<Api_BoolResp> {
    public User_IsMobileExisted(String mobileNO){
         super("user.isMobileExisted", 0);
        try{
             params.put("mobileNO", mobileNO);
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
    protected Api_BoolResp getResult(JSONObject jObj){
        try{
            return Api_BoolResp.deserialize(jObj);
        }catch (Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
            return null;
        }
    }
}
