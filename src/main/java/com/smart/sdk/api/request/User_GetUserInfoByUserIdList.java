/*
 * Requests info for a list of users through user.getUserInfoByUserIdList and parses the reply into
 * an info array. The constructor serializes the batch query into params, getResult parses the
 * reply, and handleError returns its code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_USER_UserBatchQuery;
import com.smart.sdk.api.resp.Api_USER_UserInfo_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据用户id列表批量查找用户信息
 */
public class User_GetUserInfoByUserIdList extends BaseRequest<Api_USER_UserInfo_ArrayResp> {
    public User_GetUserInfoByUserIdList(Api_USER_UserBatchQuery userBatchQuery){
         super("user.getUserInfoByUserIdList", 8192);
        try{
             // If the query is null or fails to serialize, the constructor throws a LocalException
             // tagged SERIALIZE_ERROR and 1020.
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
    protected Api_USER_UserInfo_ArrayResp getResult(JSONObject jObj){
        try{
            return Api_USER_UserInfo_ArrayResp.deserialize(jObj);
        }catch (Exception e) {
            logger.error(e, "Api_USER_UserInfo_ArrayResp deserialize failed.");
            return null;
        }
    }
}
