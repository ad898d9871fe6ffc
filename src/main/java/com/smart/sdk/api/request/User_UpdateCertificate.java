/*
 * Sends a contact record to user.updateCertificate to update real-name certification and reads the
 * reply as a boolean response. The constructor serializes the record into params, getResult parses
 * the reply, and handleError returns its code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_USER_UserContact;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 更新实名认证
 */
public class User_UpdateCertificate extends BaseRequest<Api_BoolResp> {
    public User_UpdateCertificate(Api_USER_UserContact userContact){
         super("user.updateCertificate", 8192);
        try{
             // If the contact is null or fails to serialize, the constructor throws a
             // LocalException tagged SERIALIZE_ERROR and 1020.
             params.put("userContact", userContact.serialize().toString());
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
