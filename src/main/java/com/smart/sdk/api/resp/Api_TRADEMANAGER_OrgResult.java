/*
 * Maps one JSON object describing an organisation to public fields and back. deserialize(String)
 * parses the text and hands it to deserialize(JSONObject), which reads each key with org.json's
 * lenient opt accessors, so absent keys leave numbers at 0 and strings null. serialize() always
 * writes every numeric field but skips null strings, so after a round trip a missing "orgType"
 * comes back as "orgType":0 while a missing "name" stays absent.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_OrgResult {

    public long id;
    public String name;
    public String description;
    public int orgType;
    public String outerId;
    public long parentId;
    public int haveAccount;
    public long gmtCreated;
    public long gmtModified;
    public String mainIconUrl;

    /**
     * Returns null instead of an instance for a null reference or an object with no keys, so {}
     * yields null, not an all-zero result.
     */
    public static Api_TRADEMANAGER_OrgResult deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
            return null;
        Api_TRADEMANAGER_OrgResult instance = new Api_TRADEMANAGER_OrgResult();
        instance.id = jsonObject.optLong("id");
        // The isNull guard treats a missing key and an explicit JSON null alike, so an explicit
        // null always leaves the field null.
        if (!jsonObject.isNull("name")) {
            instance.name = jsonObject.optString("name", null);
        }
        if (!jsonObject.isNull("description")) {
            instance.description = jsonObject.optString("description", null);
        }
        instance.orgType = jsonObject.optInt("orgType");
        if (!jsonObject.isNull("outerId")) {
            instance.outerId = jsonObject.optString("outerId", null);
        }
        instance.parentId = jsonObject.optLong("parentId");
        instance.haveAccount = jsonObject.optInt("haveAccount");
        instance.gmtCreated = jsonObject.optLong("gmtCreated");
        instance.gmtModified = jsonObject.optLong("gmtModified");
        if (!jsonObject.isNull("mainIconUrl")) {
            instance.mainIconUrl = jsonObject.optString("mainIconUrl", null);
        }
        return instance;
    }

    /**
     * Null or empty text returns null without parsing; text that is not a JSON object makes the
     * JSONObject constructor throw JSONException.
     */
    public static Api_TRADEMANAGER_OrgResult deserialize(String jsonString) throws JSONException {
        if (null == jsonString || jsonString.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonString));
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        if (null != name) {
            jsonObject.put("name", name);
        }
        if (null != description) {
            jsonObject.put("description", description);
        }
        jsonObject.put("orgType", orgType);
        if (null != outerId) {
            jsonObject.put("outerId", outerId);
        }
        jsonObject.put("parentId", parentId);
        jsonObject.put("haveAccount", haveAccount);
        jsonObject.put("gmtCreated", gmtCreated);
        jsonObject.put("gmtModified", gmtModified);
        if (null != mainIconUrl) {
            jsonObject.put("mainIconUrl", mainIconUrl);
        }
        return jsonObject;
    }
}
