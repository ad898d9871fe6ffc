package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * buyerId is always written, processType only when non-null.
 */
public class Api_TRADEMANAGER_AcceptProcessOrderParam {

    /*客户ID*/
    public long buyerId;  

    /*订单类型*/
    public String processType;  

    /**
     * deserialize
     *  Api_TRADEMANAGER_AcceptProcessOrderParam  from JSON packet string
     * @param inStr  
     * @return  
     * @throws JSONException  
     */
    public static Api_TRADEMANAGER_AcceptProcessOrderParam deserialize(String inStr) throws JSONException{
        if (null == inStr || inStr.isEmpty())
            return null;
        return deserialize(new JSONObject(inStr));
    }

    /**
     * deserialize
     *  Api_TRADEMANAGER_AcceptProcessOrderParam  from JSON packet object
     * @param jo  
     * @return  
     * @throws JSONException  
     */
    public static Api_TRADEMANAGER_AcceptProcessOrderParam deserialize(JSONObject jo) throws JSONException {
        // Null, JSON null or an object with no keys yields null rather than a param with defaults.
        if (null == jo || jo == JSONObject.NULL || 0 >= jo.length())
            return null;
        Api_TRADEMANAGER_AcceptProcessOrderParam result = new Api_TRADEMANAGER_AcceptProcessOrderParam();
        // Absent buyerId reads as 0, so a missing id cannot be told from 0.
        result.buyerId = jo.optLong("buyerId");
        if (!jo.isNull("processType"))result.processType = jo.optString("processType", null);
        return result;
    }

    /**
     * serialize
     *  Api_TRADEMANAGER_AcceptProcessOrderParam to JSON packet object
     * @return  
     * @throws JSONException  
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
            jo.put("buyerId", buyerId);
            if (null != processType)jo.put("processType", processType);
        return jo;
    }
}
