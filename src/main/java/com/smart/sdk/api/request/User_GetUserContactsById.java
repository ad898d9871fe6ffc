/*
 * Fetches a user's frequent contacts through user.getUserContactsById and parses the reply into a
 * contact array. The user id goes into params as decimal text, getResult parses the reply, and
 * handleError returns its code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_UserContact_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据用户id查找常用联系人
 */
public class User_GetUserContactsById extends BaseRequest<Api_USER_UserContact_ArrayResp> {
    public User_GetUserContactsById(long theUserId){
         super("user.getUserContactsById", 8192);
        try{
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
    protected Api_USER_UserContact_ArrayResp getResult(JSONObject jObj){
        try{
            // When the reply cannot be parsed, this returns null instead of throwing, and the
            // failure is only logged.
            return Api_USER_UserContact_ArrayResp.deserialize(jObj);
        }catch (Exception e) {
            logger.error(e, "Api_USER_UserContact_ArrayResp deserialize failed.");
            return null;
        }
    }
}
