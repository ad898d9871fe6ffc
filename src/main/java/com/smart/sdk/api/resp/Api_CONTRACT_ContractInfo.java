/*
 * Maps a short contract record, made of ids, names, a number and two codes, between this holder
 * and an org.json JSONObject. Parsing goes from deserialize(String) to deserialize(JSONObject),
 * which fills a new instance, and serialize() writes the same keys back. Numbers are always
 * written and default to 0 when read; strings appear only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合同信息
 */

public class Api_CONTRACT_ContractInfo {

    /**
     * Null or empty input returns null; other text must be a valid JSON object or the constructor
     * throws JSONException.
     */
    public static Api_CONTRACT_ContractInfo deserialize(String jsonString) throws JSONException {
        if (jsonString != null && !jsonString.isEmpty()) {
            return Api_CONTRACT_ContractInfo.deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    /**
     * id
     */
    public long id;

    /**
     * 合同名称
     */
    public String title;

    /**
     * 主体ID
     */
    public long customerId;

    /**
     * 主体名称
     */
    public String customerName;

    /**
     * 主体类型(1:客户，2:厂家)
     */
    public int customerOrgType;

    /**
     * 合同编号
     */
    public String contractNo;

    /**
     * 合同进度 (1:待执行  2:已触达 3:订单待审核 4:部分生效 5:已生效 6:已过期 7:已失效 8:驳回))
     */
    public byte status;

    /**
     * 合同类型   (1:暂无 2:直销 3:代销 4:厂家)
     */
    public byte type;

    /**
     * status and type are widened to int so they appear as JSON numbers; the null checks keep
     * absent strings out of the output instead of writing JSON null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonResult = new JSONObject();

        /**
         * id
         */
        jsonResult.put("id",this.id);

        /**
         * 合同名称
         */
        if (this.title != null)
            jsonResult.put("title",this.title);

        /**
         * 主体ID
         */
        jsonResult.put("customerId",this.customerId);

        /**
         * 主体名称
         */
        if (this.customerName != null)
            jsonResult.put("customerName",this.customerName);

        /**
         * 主体类型(1:客户，2:厂家)
         */
        jsonResult.put("customerOrgType",this.customerOrgType);

        /**
         * 合同编号
         */
        if (this.contractNo != null)
            jsonResult.put("contractNo",this.contractNo);

        /**
         * 合同进度 (1:待执行  2:已触达 3:订单待审核 4:部分生效 5:已生效 6:已过期 7:已失效 8:驳回))
         */
        jsonResult.put("status",(int)this.status);

        /**
         * 合同类型   (1:暂无 2:直销 3:代销 4:厂家)
         */
        jsonResult.put("type",(int)this.type);

        return jsonResult;

    }

    public static Api_CONTRACT_ContractInfo deserialize(JSONObject jsonObject) throws JSONException {
        // An empty object yields null, so {} cannot be told apart from no contract at all; any
        // object with at least one key gives an instance.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        } else {
            // Missing numeric keys read as 0, and the two byte codes are narrowed from optInt, so
            // an out-of-range value such as 260 becomes 4.
            Api_CONTRACT_ContractInfo contractInfo = new Api_CONTRACT_ContractInfo();

            /**
             * id
             */
            contractInfo.id = jsonObject.optLong("id",0L);

            /**
             * 合同名称
             */
            if (!jsonObject.isNull("title")) {
                // Absent or JSON-null string keys leave the field null; other values are stored as
                // their string form.
                contractInfo.title = jsonObject.optString("title", null);
            }

            /**
             * 主体ID
             */
            contractInfo.customerId = jsonObject.optLong("customerId",0L);

            /**
             * 主体名称
             */
            if (!jsonObject.isNull("customerName")) {
                contractInfo.customerName = jsonObject.optString("customerName", null);
            }

            /**
             * 主体类型(1:客户，2:厂家)
             */
            contractInfo.customerOrgType = jsonObject.optInt("customerOrgType",0);

            /**
             * 合同编号
             */
            if (!jsonObject.isNull("contractNo")) {
                contractInfo.contractNo = jsonObject.optString("contractNo", null);
            }

            /**
             * 合同进度 (1:待执行  2:已触达 3:订单待审核 4:部分生效 5:已生效 6:已过期 7:已失效 8:驳回))
             */
            contractInfo.status = (byte)jsonObject.optInt("status",0);

            /**
             * 合同类型   (1:暂无 2:直销 3:代销 4:厂家)
             */
            contractInfo.type = (byte)jsonObject.optInt("type",0);

            return contractInfo;
        }
    }
}
