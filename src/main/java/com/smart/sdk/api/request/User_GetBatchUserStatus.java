/*
 * Sends a batch query to user.getBatchUserStatus and parses the reply into an array of user status
 * records. The constructor serializes the query object into params, getResult converts the reply
 * JSON, and handleError returns the reply code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_UserBatchQuery;
import com.smart.sdk.api.resp.Api_USER_UserStatusInfo_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 批量获取用户状态
 */
public class User_GetBatchUserStatus extends BaseRequest<Api_USER_UserStatusInfo_ArrayResp> {
    public User_GetBatchUserStatus(Api_USER_UserBatchQuery userBatchQuery){
         super("user.getBatchUserStatus", 8192);
        try{
             params.put("userBatchQuery", userBatchQuery.serialize().toString());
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
    protected Api_USER_UserStatusInfo_ArrayResp getResult(JSONObject jObj){
        try{
            return Api_USER_UserStatusInfo_ArrayResp.deserialize(jObj);
        }catch (Exception e) {
            logger.error(e, "Api_USER_UserStatusInfo_ArrayResp deserialize failed.");
            // Any parse exception is logged and turned into null, so a null result means the reply
            // could not be read.
            return null;
        }
    }
}
