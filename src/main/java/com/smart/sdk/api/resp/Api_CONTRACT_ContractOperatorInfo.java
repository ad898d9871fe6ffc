/*
 * Carries one contract operation entry, with who, when, what type and a remark, to and from an
 * org.json JSONObject through the two deserialize methods and serialize(). Strings are written
 * only when non-null and numbers always; reading defaults missing numbers to 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合同操作人
 */

public class Api_CONTRACT_ContractOperatorInfo {

    /**
     * Returns null for null or empty text; otherwise it parses, throwing JSONException on
     * malformed input.
     */
    public static Api_CONTRACT_ContractOperatorInfo deserialize(String jsonString) throws JSONException {
        if (jsonString != null && !jsonString.isEmpty()) {
            return Api_CONTRACT_ContractOperatorInfo.deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    /**
     * 操作人姓名
     */
    public String name;

    /**
     * 操作人uid
     */
    public long uid;

    /**
     * 操作类型
     */
    public byte type;

    /**
     * 操作时间
     */
    public long operateTime;

    /**
     * 操作备注
     */
    public String remark;

    /**
     * type is widened to int for output; uid and operateTime go out as longs unchanged.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonResult = new JSONObject();

        /**
         * 操作人姓名
         */
        if (this.name != null)
            jsonResult.put("name",this.name);

        /**
         * 操作人uid
         */
        jsonResult.put("uid",this.uid);

        /**
         * 操作类型
         */
        jsonResult.put("type",(int)this.type);

        /**
         * 操作时间
         */
        jsonResult.put("operateTime",this.operateTime);

        /**
         * 操作备注
         */
        if (this.remark != null)
            jsonResult.put("remark",this.remark);

        return jsonResult;

    }

    public static Api_CONTRACT_ContractOperatorInfo deserialize(JSONObject jsonObject) throws JSONException {
        // Null, the JSON null sentinel and {} all produce null instead of an instance.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        } else {
            Api_CONTRACT_ContractOperatorInfo contractOperatorInfo = new Api_CONTRACT_ContractOperatorInfo();

            /**
             * 操作人姓名
             */
            if (!jsonObject.isNull("name")) {
                // name and remark stay null when missing or JSON null; a numeric value is kept as
                // its text.
                contractOperatorInfo.name = jsonObject.optString("name", null);
            }

            /**
             * 操作人uid
             */
            contractOperatorInfo.uid = jsonObject.optLong("uid",0L);

            /**
             * 操作类型
             */
            contractOperatorInfo.type = (byte)jsonObject.optInt("type",0);

            /**
             * 操作时间
             */
            contractOperatorInfo.operateTime = jsonObject.optLong("operateTime",0L);

            /**
             * 操作备注
             */
            if (!jsonObject.isNull("remark")) {
                contractOperatorInfo.remark = jsonObject.optString("remark", null);
            }

            // type comes from optInt narrowed to byte, so values outside -128..127 wrap around.
            return contractOperatorInfo;
        }
    }
}
