/*
 * Requests an SMS password for a mobile number through user.requestSmsPassword and parses the
 * reply into Api_USER_RequestSmsResult. The constructor stores the mobile, and two optional
 * setters add smsType and neCaptchaValidate to the same params, each passing its string through
 * unchanged.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_RequestSmsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 请求短信密码
 */
public class User_RequestSmsPassword extends BaseRequest<Api_USER_RequestSmsResult> {
    public User_RequestSmsPassword(String mobile){
         super("user.requestSmsPassword", 256);
        try{
             params.put("mobile", mobile);
        }catch(Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }
    
    /**
     * This setter is optional. As in the constructor, any failure from params is rewrapped as a
     * LocalException tagged SERIALIZE_ERROR and 1020.
     */
    public void setSmsType(String smsType){
        try{
             params.put("smsType", smsType);
        }catch(Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }
    /**
     * Adds an optional captcha validation string to the same request, and failures are rewrapped
     * the same way.
     */
    public void setneCaptchaValidate(String neCaptchaValidate){
        try{
             params.put("neCaptchaValidate", neCaptchaValidate);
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
    protected Api_USER_RequestSmsResult getResult(JSONObject jObj){
        try{
            return Api_USER_RequestSmsResult.deserialize(jObj);
        }catch (Exception e) {
            logger.error(e, "Api_USER_RequestSmsResult deserialize failed.");
            return null;
        }
    }
}
