/*
 * Asks user.getUserAddressById for one user's address list and parses the reply into an address
 * array. The user id is stored in params as text, getResult parses the reply, and handleError
 * returns its code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_MyAddressContentInfo_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取用户地址
 */
public class User_GetUserAddressById extends BaseRequest<Api_USER_MyAddressContentInfo_ArrayResp> {
    public User_GetUserAddressById(long theUserId){
         super("user.getUserAddressById", 8192);
        try{
             // The id travels as decimal text, so 42 becomes "42".
             params.put("theUserId", String.valueOf(theUserId));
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
    protected Api_USER_MyAddressContentInfo_ArrayResp getResult(JSONObject jObj){
        try{
            return Api_USER_MyAddressContentInfo_ArrayResp.deserialize(jObj);
        }catch (Exception e) {
            logger.error(e, "Api_USER_MyAddressContentInfo_ArrayResp deserialize failed.");
            // A parse failure becomes null after it is logged.
            return null;
        }
    }
}
