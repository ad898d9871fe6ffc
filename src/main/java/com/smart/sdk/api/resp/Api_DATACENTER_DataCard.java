/*
 * Converts a data card, made of an id, a title and one nested Api_DATACENTER_DataEntityResult,
 * between this holder and an org.json JSONObject. serialize() nests the entity's own serialized
 * form, and deserialize(JSONObject) rebuilds it through
 * Api_DATACENTER_DataEntityResult.deserialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据卡片
 */

public class Api_DATACENTER_DataCard {

    public static Api_DATACENTER_DataCard deserialize(String jsonString) throws JSONException {
        if (jsonString != null && !jsonString.isEmpty()) {
            return Api_DATACENTER_DataCard.deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    /**
     * 卡片id
     */
    public long dataCardConfigId;

    /**
     * 卡片名称
     */
    public String cardTitle;

    /**
     * 卡片数据
     */
    public Api_DATACENTER_DataEntityResult dataEntityResult;

    public JSONObject serialize() throws JSONException {
        JSONObject jsonResult = new JSONObject();

        /**
         * 卡片id
         */
        jsonResult.put("dataCardConfigId",this.dataCardConfigId);

        /**
         * 卡片名称
         */
        if (this.cardTitle != null)
            jsonResult.put("cardTitle",this.cardTitle);

        /**
         * 卡片数据
         */
        if (this.dataEntityResult != null) {
            // A null entity omits the key entirely rather than writing JSON null.
            jsonResult.put("dataEntityResult",this.dataEntityResult.serialize());
        }

        return jsonResult;

    }

    public static Api_DATACENTER_DataCard deserialize(JSONObject jsonObject) throws JSONException {
        // Null, the JSON null sentinel or {} returns null.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        } else {
            Api_DATACENTER_DataCard dataCard = new Api_DATACENTER_DataCard();

            /**
             * 卡片id
             */
            dataCard.dataCardConfigId = jsonObject.optLong("dataCardConfigId",0L);

            /**
             * 卡片名称
             */
            if (!jsonObject.isNull("cardTitle")) {
                dataCard.cardTitle = jsonObject.optString("cardTitle", null);
            }

            /**
             * 卡片数据
             */
            dataCard.dataEntityResult = Api_DATACENTER_DataEntityResult.deserialize(jsonObject.optJSONObject("dataEntityResult"));

            // dataEntityResult is null here when its key is missing, holds a non-object or holds
            // {}, since optJSONObject returns null for the first two and the nested deserialize
            // returns null for all three.
            return dataCard;
        }
    }
}
