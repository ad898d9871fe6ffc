/*
 * Requests a verification code through user.requestSmsPasswordByLogin, identified only by smsType
 * rather than a mobile number. The reply is parsed into Api_USER_RequestSmsResult, and optional
 * setters add changeMobile and neCaptchaValidate to the same params.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_RequestSmsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据登录情况获取验证码
 */
public class User_RequestSmsPasswordByLogin extends BaseRequest<Api_USER_RequestSmsResult> {
    /**
     * smsType is required here, while User_RequestSmsPassword takes it through an optional setter.
     */
    public User_RequestSmsPasswordByLogin(String smsType){
         super("user.requestSmsPasswordByLogin", 8192);
        try{
             params.put("smsType", smsType);
        }catch(Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }
    
    /**
     * This setter is optional and stores the string as given. A failure from params is rewrapped
     * as a LocalException tagged SERIALIZE_ERROR and 1020.
     */
    public void setChangeMobile(String changeMobile){
        try{
             params.put("changeMobile", changeMobile);
        }catch(Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }
    /**
     * Handled the same way as setChangeMobile.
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
