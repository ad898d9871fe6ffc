/*
 * Converts a bid contract's detail record between this holder and an org.json JSONObject.
 * deserialize(String) parses the text and hands off to deserialize(JSONObject), which fills a
 * fresh instance field by field, while serialize() writes the same keys back. Byte codes travel as
 * JSON numbers. Strings and the train project type list are written only when non-null and stay
 * null on reading when their key is missing or JSON null, so nulls survive a round trip while a
 * missing code becomes 0.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投标合同详情
 */

public class Api_CONTRACT_BidContractContentInfo {

    /**
     * Null or empty text returns null without parsing; any other text goes to new JSONObject,
     * which throws JSONException when the text is not a well-formed object.
     */
    public static Api_CONTRACT_BidContractContentInfo deserialize(String jsonString) throws JSONException {
        if (jsonString != null && !jsonString.isEmpty()) {
            return Api_CONTRACT_BidContractContentInfo.deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    /**
     * 分成方式(1:按月结算(月结),2:项目结束后按期分账(项目结束后按期分账),3:按季结算(季结))
     */
    public byte settleType;

    /**
     * 经营模式（0:总包自营 1:总包挂靠 ）
     */
    public byte mode;

    /**
     * 经营协议
     */
    public String agreement;

    /**
     * 发票类型(1:收运费增值税专用票 2:收运费增值税普通发票 3:租赁费增值税专用票 4:租赁费增值税普通发票)
     */
    public byte invoiceType;

    /**
     * 总包账户信息 银行卡号
     */
    public String accountNo;

    /**
     * 总包账户信息 银行名称
     */
    public String accountBank;

    /**
     * 总包账户信息 户主名称
     */
    public String accountName;

    /**
     * 火车线路类型
     */
    public List<String> trainProjectType;

    /**
     * The three byte codes are always written after widening to int, while null strings and a null
     * list are left out rather than written as JSON null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonResult = new JSONObject();

        /**
         * 分成方式(1:按月结算(月结),2:项目结束后按期分账(项目结束后按期分账),3:按季结算(季结))
         */
        jsonResult.put("settleType",(int)this.settleType);

        /**
         * 经营模式（0:总包自营 1:总包挂靠 ）
         */
        jsonResult.put("mode",(int)this.mode);

        /**
         * 经营协议
         */
        if (this.agreement != null)
            jsonResult.put("agreement",this.agreement);

        /**
         * 发票类型(1:收运费增值税专用票 2:收运费增值税普通发票 3:租赁费增值税专用票 4:租赁费增值税普通发票)
         */
        jsonResult.put("invoiceType",(int)this.invoiceType);

        /**
         * 总包账户信息 银行卡号
         */
        if (this.accountNo != null)
            jsonResult.put("accountNo",this.accountNo);

        /**
         * 总包账户信息 银行名称
         */
        if (this.accountBank != null)
            jsonResult.put("accountBank",this.accountBank);

        /**
         * 总包账户信息 户主名称
         */
        if (this.accountName != null)
            jsonResult.put("accountName",this.accountName);

        /**
         * 火车线路类型
         */
        if (this.trainProjectType != null) {
            // Strings are copied in list order; an empty list still yields an empty array under
            // the key, whereas a null list omits the key.
            JSONArray jsonArray = new JSONArray();
            for (String item : this.trainProjectType) {
                jsonArray.put(item);
            }
            jsonResult.put("trainProjectType",jsonArray);
        }

        return jsonResult;

    }

    public static Api_CONTRACT_BidContractContentInfo deserialize(JSONObject jsonObject) throws JSONException {
        // An empty object such as {} counts as no data and yields null, not an instance with zero
        // codes.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        } else {
            // Each code is read by optInt with default 0 and then narrowed to byte, so a missing
            // or non-numeric value gives 0 and an out-of-range one wraps; for example 300 becomes
            // 44.
            Api_CONTRACT_BidContractContentInfo contractContentInfo = new Api_CONTRACT_BidContractContentInfo();

            /**
             * 分成方式(1:按月结算(月结),2:项目结束后按期分账(项目结束后按期分账),3:按季结算(季结))
             */
            contractContentInfo.settleType = (byte)jsonObject.optInt("settleType",0);

            /**
             * 经营模式（0:总包自营 1:总包挂靠 ）
             */
            contractContentInfo.mode = (byte)jsonObject.optInt("mode",0);

            /**
             * 经营协议
             */
            if (!jsonObject.isNull("agreement")) {
                // isNull is true both for a missing key and for JSON null, and either case keeps
                // the field null; a non-string value such as 5 is stored as its text "5".
                contractContentInfo.agreement = jsonObject.optString("agreement", null);
            }

            /**
             * 发票类型(1:收运费增值税专用票 2:收运费增值税普通发票 3:租赁费增值税专用票 4:租赁费增值税普通发票)
             */
            contractContentInfo.invoiceType = (byte)jsonObject.optInt("invoiceType",0);

            /**
             * 总包账户信息 银行卡号
             */
            if (!jsonObject.isNull("accountNo")) {
                contractContentInfo.accountNo = jsonObject.optString("accountNo", null);
            }

            /**
             * 总包账户信息 银行名称
             */
            if (!jsonObject.isNull("accountBank")) {
                contractContentInfo.accountBank = jsonObject.optString("accountBank", null);
            }

            /**
             * 总包账户信息 户主名称
             */
            if (!jsonObject.isNull("accountName")) {
                contractContentInfo.accountName = jsonObject.optString("accountName", null);
            }

            /**
             * 火车线路类型
             */
            JSONArray trainProjectTypeJsonObj = jsonObject.optJSONArray("trainProjectType");
            // optJSONArray gives null when the key is absent or holds a non-array, which leaves
            // the list null.
            if (trainProjectTypeJsonObj != null) {
                int trainProjectTypeLength = trainProjectTypeJsonObj.length();
                contractContentInfo.trainProjectType = new ArrayList(trainProjectTypeLength);
                for (int i = 0; i < trainProjectTypeLength; i++) {
                    if (!trainProjectTypeJsonObj.isNull(i)) {
                        contractContentInfo.trainProjectType.add(trainProjectTypeJsonObj.optString(i, null));
                    } else {
                        // Each pass adds exactly one element, so the size equals i here and this
                        // call appends; null entries are kept so positions match the array, e.g.
                        // ["A", null] becomes a two-element list.
                        contractContentInfo.trainProjectType.add(i, null);
                    }
                }
            }

            return contractContentInfo;
        }
    }
}
