/*
 * Maps a lease exchange record tied to an order between JSON and public fields. It nests an
 * Api_TRADEMANAGER_LeaseExchangeDetailResult, which in turn nests two detail-info records.
 * deserialize and serialize each recurse through that chain, one level per type.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Api_TRADEMANAGER_LeaseExchangeResult {
    public long id;      // id
    public long bizOrderId;      // 订单id
    public long createUid;      // 创建者
    public long gmtCreated;      // 创建时间
    public long gmtModified;      // 修改时间
    public Api_TRADEMANAGER_LeaseExchangeDetailResult leaseExchangeDetailResult;      // 租赁交换详情信息

    public static Api_TRADEMANAGER_LeaseExchangeResult deserialize(String src) throws JSONException {
        if (src != null && !src.isEmpty()) {
            return deserialize(new JSONObject(src));
        }
        return null;
    }

    public static Api_TRADEMANAGER_LeaseExchangeResult deserialize(JSONObject src) throws JSONException {
        // Null, JSON-null or empty input returns null; otherwise each number defaults to 0 when
        // its key is missing.
        if (src == null || src == JSONObject.NULL || src.length() <= 0) {
            return null;
        }
        Api_TRADEMANAGER_LeaseExchangeResult obj = new Api_TRADEMANAGER_LeaseExchangeResult();
        obj.id = src.optLong("id");
        obj.bizOrderId = src.optLong("bizOrderId");
        obj.createUid = src.optLong("createUid");
        obj.gmtCreated = src.optLong("gmtCreated");
        obj.gmtModified = src.optLong("gmtModified");
        // optJSONObject yields null for a missing or non-object value, and the nested deserialize
        // turns that into a null detail.
        obj.leaseExchangeDetailResult = Api_TRADEMANAGER_LeaseExchangeDetailResult.deserialize(src.optJSONObject("leaseExchangeDetailResult"));
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("bizOrderId", bizOrderId);
        obj.put("createUid", createUid);
        obj.put("gmtCreated", gmtCreated);
        obj.put("gmtModified", gmtModified);
        // The detail key is written only when the detail is non-null, while the five numbers are
        // always written.
        if (leaseExchangeDetailResult != null) {
            obj.put("leaseExchangeDetailResult", leaseExchangeDetailResult.serialize());
        }
        return obj;
    }

}
