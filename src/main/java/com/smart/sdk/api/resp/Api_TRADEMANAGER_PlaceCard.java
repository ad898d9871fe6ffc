/*
 * Maps a card record between JSON and public fields: id, owning org id, name, account, present
 * balance and card type. deserialize(String) parses text and delegates to deserialize(JSONObject),
 * which returns null for null input or an object with no keys. serialize always emits the four
 * longs but only the non-null strings, so missing numbers come back out as 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PlaceCard {

    public long id;
    public long orgId;
    public String name;
    public long account;
    public long presentBalance;
    public String cardType;

    public static Api_TRADEMANAGER_PlaceCard deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
            return null;
        Api_TRADEMANAGER_PlaceCard instance = new Api_TRADEMANAGER_PlaceCard();
        instance.id = jsonObject.optLong("id");
        instance.orgId = jsonObject.optLong("orgId");
        if (!jsonObject.isNull("name")) {
            instance.name = jsonObject.optString("name", null);
        }
        instance.account = jsonObject.optLong("account");
        // The balance is read as a long, so a fractional JSON value is truncated; for example,
        // 12.9 becomes 12.
        instance.presentBalance = jsonObject.optLong("presentBalance");
        if (!jsonObject.isNull("cardType")) {
            instance.cardType = jsonObject.optString("cardType", null);
        }
        return instance;
    }

    public static Api_TRADEMANAGER_PlaceCard deserialize(String jsonString) throws JSONException {
        if (null == jsonString || jsonString.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonString));
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("orgId", orgId);
        if (null != name) {
            jsonObject.put("name", name);
        }
        jsonObject.put("account", account);
        jsonObject.put("presentBalance", presentBalance);
        if (null != cardType) {
            jsonObject.put("cardType", cardType);
        }
        return jsonObject;
    }
}
