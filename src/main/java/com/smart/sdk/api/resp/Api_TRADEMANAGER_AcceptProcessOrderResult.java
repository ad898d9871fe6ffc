/*
 * Carries the outcome of accepting a process order as a success flag, an optional message and an
 * optional nested order. Each field is parsed and written in turn, and the nested order goes
 * through Api_TRADEMANAGER_ProcessOrder's own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_AcceptProcessOrderResult {

    public boolean success;  

    public String message;  

    public Api_TRADEMANAGER_ProcessOrder processOrder;  

    /**
     * deserialize
     *  Api_TRADEMANAGER_AcceptProcessOrderResult  from JSON packet string
     * @param inStr  
     * @return  
     * @throws JSONException  
     */
    public static Api_TRADEMANAGER_AcceptProcessOrderResult deserialize(String inStr) throws JSONException{
        // A null or empty string returns null without parsing.
        if (null == inStr || inStr.isEmpty())
            return null;
        return deserialize(new JSONObject(inStr));
    }

    /**
     * deserialize
     *  Api_TRADEMANAGER_AcceptProcessOrderResult  from JSON packet object
     * @param jo  
     * @return  
     * @throws JSONException  
     */
    public static Api_TRADEMANAGER_AcceptProcessOrderResult deserialize(JSONObject jo) throws JSONException {
        if (null == jo || jo == JSONObject.NULL || 0 >= jo.length())
            return null;
        Api_TRADEMANAGER_AcceptProcessOrderResult result = new Api_TRADEMANAGER_AcceptProcessOrderResult();
        result.success = jo.optBoolean("success");
        if (!jo.isNull("message"))result.message = jo.optString("message", null);

        {
            // optJSONObject gives null when processOrder is absent or is not an object, and that
            // null is passed straight to the nested deserialize; the braces keep joSub out of the
            // rest of the method.
            JSONObject joSub = jo.optJSONObject("processOrder");
            result.processOrder = Api_TRADEMANAGER_ProcessOrder.deserialize(joSub);
        }
        return result;
    }

    /**
     * serialize
     *  Api_TRADEMANAGER_AcceptProcessOrderResult to JSON packet object
     * @return  
     * @throws JSONException  
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
            jo.put("success", success);
            if (null != message)jo.put("message", message);
            // The nested order is written only when present, as the JSONObject its own serialize
            // returns, while success is always written and is false by default.
            if (null != processOrder)jo.put("processOrder", processOrder.serialize());
        return jo;
    }
}
