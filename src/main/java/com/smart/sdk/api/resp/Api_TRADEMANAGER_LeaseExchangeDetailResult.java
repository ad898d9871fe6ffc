/*
 * Pairs two Api_TRADEMANAGER_LeaseExchangeDetailInfoResult records: the resource that is needed
 * and the target that can supply it. It converts the pair to and from JSON by handing each side to
 * that type.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Api_TRADEMANAGER_LeaseExchangeDetailResult {
    public Api_TRADEMANAGER_LeaseExchangeDetailInfoResult resource;      // 需要租赁资源的信息
    public Api_TRADEMANAGER_LeaseExchangeDetailInfoResult target;      // 可以提供租赁资源的信息

    public static Api_TRADEMANAGER_LeaseExchangeDetailResult deserialize(String src) throws JSONException {
        if (src != null && !src.isEmpty()) {
            return deserialize(new JSONObject(src));
        }
        return null;
    }

    public static Api_TRADEMANAGER_LeaseExchangeDetailResult deserialize(JSONObject src) throws JSONException {
        if (src == null || src == JSONObject.NULL || src.length() <= 0) {
            return null;
        }
        Api_TRADEMANAGER_LeaseExchangeDetailResult obj = new Api_TRADEMANAGER_LeaseExchangeDetailResult();
        // Each side is null when its key is missing, is not an object, or is an empty object.
        obj.resource = Api_TRADEMANAGER_LeaseExchangeDetailInfoResult.deserialize(src.optJSONObject("resource"));
        obj.target = Api_TRADEMANAGER_LeaseExchangeDetailInfoResult.deserialize(src.optJSONObject("target"));
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject obj = new JSONObject();
        // Null sides are omitted, so an instance with both sides null serializes to {}, and
        // deserialize then maps that back to null rather than to an instance.
        if (resource != null) {
            obj.put("resource", resource.serialize());
        }
        if (target != null) {
            obj.put("target", target.serialize());
        }
        return obj;
    }

}
