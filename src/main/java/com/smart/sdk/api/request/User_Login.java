/*
 * Builds the user.login request. The mobile number, plus verifyCode only when it is non-empty, go
 * into params as given, while the password is RSA-encrypted with a helper built from rstring and
 * sent as Base64. The reply is parsed into Api_USER_LoginResp.
 */
package com.smart.sdk.api.request;

import android.text.TextUtils;

import com.smart.sdk.api.resp.Api_USER_LoginResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;
import com.smart.sdk.client.util.Base64Util;
import com.smart.sdk.client.util.RsaHelper;

import org.json.JSONObject;

/**
 * 登陆
 */
public class User_Login extends BaseRequest<Api_USER_LoginResp> {
    private RsaHelper rsaHelper = null;
    public User_Login(String mobile,String password,String verifyCode,String rstring){
         super("user.login", 256);
        try{
            // rsaHelper is still null at this point, so each instance builds its own helper from
            // rstring.
            if(rsaHelper == null){
                rsaHelper = new RsaHelper(rstring);
            }
             params.put("mobile", mobile);
             if (!TextUtils.isEmpty(verifyCode)) {
             params.put("verifyCode", verifyCode);
             }
             // The password's UTF-8 bytes are encrypted and then Base64-encoded. A null password
             // or an encryption failure throws a LocalException tagged SERIALIZE_ERROR and 1020.
             params.put("password", Base64Util.encodeToString(rsaHelper.encrypt(password.getBytes("UTF-8"))));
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
    protected Api_USER_LoginResp getResult(JSONObject jObj){
        try{
            return Api_USER_LoginResp.deserialize(jObj);
        }catch (Exception e) {
            logger.error(e, "Api_USER_LoginResp deserialize failed.");
            return null;
        }
    }
}
