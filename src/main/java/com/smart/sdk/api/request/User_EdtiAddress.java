/*
 * Wraps an edited address as a user.edtiAddress call whose reply is read as a boolean. The
 * constructor stores the serialized address in params, getResult parses the reply JSON, and
 * handleError returns the reply's code.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_USER_MyAddressContentInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 修改用户地址
 */
public class User_EdtiAddress extends BaseRequest<Api_BoolResp> {
    public User_EdtiAddress(Api_USER_MyAddressContentInfo addAddress){
         super("user.edtiAddress", 8192);
        try{
             // If the address is null or fails to serialize, the constructor throws a
             // LocalException tagged SERIALIZE_ERROR and 1020.
             params.put("addAddress", addAddress.serialize().toString());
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
