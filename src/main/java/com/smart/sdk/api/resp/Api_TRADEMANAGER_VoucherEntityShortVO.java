/*
 * Converts one voucher summary (id, title, balance, status and ticket id) between a JSONObject and
 * public fields; Api_TRADEMANAGER_VoucherEntityShortListResult calls both directions for each list
 * entry.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherEntityShortVO {
    public long id;
    public String title;
    public long balance;
    public int status;
    public long ticketId;

    public static Api_TRADEMANAGER_VoucherEntityShortVO deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && (!jsonStr.isEmpty())) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_VoucherEntityShortVO deserialize(JSONObject json) throws JSONException {
        if ((json == null) || (json == JSONObject.NULL) || (json.length() <= 0)) {
            return null;
        }
        Api_TRADEMANAGER_VoucherEntityShortVO instance = new Api_TRADEMANAGER_VoucherEntityShortVO();
        // Missing or non-numeric keys fall back to 0 through the opt getters, so a payload without
        // "balance" reads as a balance of 0.
        instance.id = json.optLong("id");
        if (!json.isNull("title")) instance.title = json.optString("title", null);
        instance.balance = json.optLong("balance");
        instance.status = json.optInt("status");
        instance.ticketId = json.optLong("ticketId");
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", this.id);
        // Only title is left out when unset; the numbers are always written, so a missing key that
        // was read as 0 comes back out as an explicit 0.
        if (this.title != null) json.put("title", this.title);
        json.put("balance", this.balance);
        json.put("status", this.status);
        json.put("ticketId", this.ticketId);
        return json;
    }
}
