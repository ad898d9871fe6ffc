/*
 * Maps a contract summary, with its customer, products, industry categories, status codes and
 * dates, between this holder and an org.json JSONObject. deserialize(String) parses text and
 * delegates to deserialize(JSONObject), which builds a new instance and calls
 * Api_CONTRACT_ProductInfo.deserialize for each product; serialize() walks the fields in the same
 * order and calls each product's serialize. Numeric fields are always written and read back as 0
 * when absent, while strings and the two lists are written only when non-null and stay null when
 * their key is missing or JSON null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合同信息
 */

public class Api_CONTRACT_ContractContentInfo {

    /**
     * Null or empty text short-circuits to null; malformed non-empty text makes the JSONObject
     * constructor throw JSONException.
     */
    public static Api_CONTRACT_ContractContentInfo deserialize(String jsonString) throws JSONException {
        if (jsonString != null && !jsonString.isEmpty()) {
            return Api_CONTRACT_ContractContentInfo.deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    /**
     * id
     */
    public long id;

    /**
     * 合同标题
     */
    public String title;

    /**
     * 合同编号
     */
    public String contractNo;

    /**
     * 客户id
     */
    public long customerId;

    /**
     * 客户机构类型
     */
    public int customerOrgType;

    /**
     * 客户名称
     */
    public String customerName;

    /**
     * 客户类型
     */
    public byte customerType;

    /**
     * 产品信息
     */
    public List<Api_CONTRACT_ProductInfo> products;

    /**
     * 地域
     */
    public long cityId;

    /**
     * 行政区
     */
    public long districtId;

    /**
     * 行业分类
     */
    public List<String> categoryIds;

    /**
     * 合同进度 (1:待执行  2:已触达 3:订单待审核 4:部分生效 5:已生效 6:已过期 7:已失效 8:驳回 9:已执行 10:履约中 11:结算中 12:已结束  18:启用 19:停用 20:已变更)
     */
    public byte status;

    /**
     * 锁定状态 (0:正常 1:解锁 2:锁定)
     */
    public byte isLock;

    /**
     * 合同类型   (1:暂无 2:直销 3:代销 4:厂家 5:收入分成 6:代理 4.0客户)
     */
    public byte type;

    /**
     * 4.0客户id  type为6时才有
     */
    public long outId;

    /**
     * 在途合同url
     */
    public String contractUrls;

    /**
     * 签约时间
     */
    public long signTime;

    /**
     * 开始时间
     */
    public long startTime;

    /**
     * 结束时间
     */
    public long endTime;

    /**
     * 月租金
     */
    public long price;

    /**
     * Fields go out in declaration order with their names as keys; long and int values are written
     * directly and byte codes widened to int, so status 20 appears as the number 20. outId is
     * written whatever the type, so a contract of another type carries outId 0 unless it was set.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonResult = new JSONObject();

        /**
         * id
         */
        jsonResult.put("id",this.id);

        /**
         * 合同标题
         */
        if (this.title != null)
            jsonResult.put("title",this.title);

        /**
         * 合同编号
         */
        if (this.contractNo != null)
            jsonResult.put("contractNo",this.contractNo);

        /**
         * 客户id
         */
        jsonResult.put("customerId",this.customerId);

        /**
         * 客户机构类型
         */
        jsonResult.put("customerOrgType",this.customerOrgType);

        /**
         * 客户名称
         */
        if (this.customerName != null)
            jsonResult.put("customerName",this.customerName);

        /**
         * 客户类型
         */
        jsonResult.put("customerType",(int)this.customerType);

        /**
         * 产品信息
         */
        if (this.products != null) {
            // Null entries in products are skipped, so the written array can be shorter than the
            // list: three products with one null give an array of two.
            JSONArray jsonArray = new JSONArray();
            for (Api_CONTRACT_ProductInfo item : this.products) {
                if (item != null) {
                    jsonArray.put(item.serialize());
                }
            }
            // An empty product list is still written as [], which reads back as an empty list
            // rather than null.
            jsonResult.put("products",jsonArray);
        }

        /**
         * 地域
         */
        jsonResult.put("cityId",this.cityId);

        /**
         * 行政区
         */
        jsonResult.put("districtId",this.districtId);

        /**
         * 行业分类
         */
        if (this.categoryIds != null) {
            // Category ids are copied as strings in order, with no null check, unlike the product
            // loop.
            JSONArray jsonArray = new JSONArray();
            for (String item : this.categoryIds) {
                jsonArray.put(item);
            }
            jsonResult.put("categoryIds",jsonArray);
        }

        /**
         * 合同进度 (1:待执行  2:已触达 3:订单待审核 4:部分生效 5:已生效 6:已过期 7:已失效 8:驳回 9:已执行 10:履约中 11:结算中 12:已结束  18:启用 19:停用 20:已变更)
         */
        jsonResult.put("status",(int)this.status);

        /**
         * 锁定状态 (0:正常 1:解锁 2:锁定)
         */
        jsonResult.put("isLock",(int)this.isLock);

        /**
         * 合同类型   (1:暂无 2:直销 3:代销 4:厂家 5:收入分成 6:代理 4.0客户)
         */
        jsonResult.put("type",(int)this.type);

        /**
         * 4.0客户id  type为6时才有
         */
        jsonResult.put("outId",this.outId);

        /**
         * 在途合同url
         */
        if (this.contractUrls != null)
            jsonResult.put("contractUrls",this.contractUrls);

        /**
         * 签约时间
         */
        jsonResult.put("signTime",this.signTime);

        /**
         * 开始时间
         */
        jsonResult.put("startTime",this.startTime);

        /**
         * 结束时间
         */
        jsonResult.put("endTime",this.endTime);

        /**
         * 月租金
         */
        jsonResult.put("price",this.price);

        return jsonResult;

    }

    public static Api_CONTRACT_ContractContentInfo deserialize(JSONObject jsonObject) throws JSONException {
        // Returns null for null input, the JSON null sentinel or an object with no keys; a default
        // instance still deserializes from its serialized form, because id, customerId and the
        // other numeric keys are always written.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        } else {
            // Byte codes below use optInt with default 0 and a narrowing cast, so a value past 127
            // wraps; for example 200 reads back as -56.
            Api_CONTRACT_ContractContentInfo contractContentInfo = new Api_CONTRACT_ContractContentInfo();

            /**
             * id
             */
            contractContentInfo.id = jsonObject.optLong("id",0L);

            /**
             * 合同标题
             */
            if (!jsonObject.isNull("title")) {
                // A missing or JSON-null title keeps the field null; a non-string value is stored
                // as its string form.
                contractContentInfo.title = jsonObject.optString("title", null);
            }

            /**
             * 合同编号
             */
            if (!jsonObject.isNull("contractNo")) {
                contractContentInfo.contractNo = jsonObject.optString("contractNo", null);
            }

            /**
             * 客户id
             */
            contractContentInfo.customerId = jsonObject.optLong("customerId",0L);

            /**
             * 客户机构类型
             */
            contractContentInfo.customerOrgType = jsonObject.optInt("customerOrgType",0);

            /**
             * 客户名称
             */
            if (!jsonObject.isNull("customerName")) {
                contractContentInfo.customerName = jsonObject.optString("customerName", null);
            }

            /**
             * 客户类型
             */
            contractContentInfo.customerType = (byte)jsonObject.optInt("customerType",0);

            /**
             * 产品信息
             */
            JSONArray productsJsonObj = jsonObject.optJSONArray("products");
            // The products array is used only when present and actually an array; otherwise
            // products stays null.
            if (productsJsonObj != null) {
                int productsLength = productsJsonObj.length();
                contractContentInfo.products = new ArrayList(productsLength);
                for (int i = 0; i < productsLength; i++) {
                    // optJSONObject yields null for a null or non-object element, and the check
                    // below also skips empty objects, so such entries are dropped and later
                    // products shift down; [{...}, null, {...}] gives a list of two.
                    JSONObject item = productsJsonObj.optJSONObject(i);
                    if (item != null && item != JSONObject.NULL && item.length() > 0) {
                        // Because the element is a non-empty object,
                        // Api_CONTRACT_ProductInfo.deserialize returns an instance here rather
                        // than null.
                        contractContentInfo.products.add(Api_CONTRACT_ProductInfo.deserialize(item));
                    }
                }
            }

            /**
             * 地域
             */
            contractContentInfo.cityId = jsonObject.optLong("cityId",0L);

            /**
             * 行政区
             */
            contractContentInfo.districtId = jsonObject.optLong("districtId",0L);

            /**
             * 行业分类
             */
            JSONArray categoryIdsJsonObj = jsonObject.optJSONArray("categoryIds");
            if (categoryIdsJsonObj != null) {
                int categoryIdsLength = categoryIdsJsonObj.length();
                // Unlike products, category entries keep their positions: a null element becomes a
                // null entry.
                contractContentInfo.categoryIds = new ArrayList(categoryIdsLength);
                for (int i = 0; i < categoryIdsLength; i++) {
                    if (!categoryIdsJsonObj.isNull(i)) {
                        contractContentInfo.categoryIds.add(categoryIdsJsonObj.optString(i, null));
                    } else {
                        // One element is added per pass, so the size equals i and this appends at
                        // the end.
                        contractContentInfo.categoryIds.add(i, null);
                    }
                }
            }

            /**
             * 合同进度 (1:待执行  2:已触达 3:订单待审核 4:部分生效 5:已生效 6:已过期 7:已失效 8:驳回 9:已执行 10:履约中 11:结算中 12:已结束  18:启用 19:停用 20:已变更)
             */
            contractContentInfo.status = (byte)jsonObject.optInt("status",0);

            /**
             * 锁定状态 (0:正常 1:解锁 2:锁定)
             */
            contractContentInfo.isLock = (byte)jsonObject.optInt("isLock",0);

            /**
             * 合同类型   (1:暂无 2:直销 3:代销 4:厂家 5:收入分成 6:代理 4.0客户)
             */
            contractContentInfo.type = (byte)jsonObject.optInt("type",0);

            /**
             * 4.0客户id  type为6时才有
             */
            contractContentInfo.outId = jsonObject.optLong("outId",0L);

            /**
             * 在途合同url
             */
            if (!jsonObject.isNull("contractUrls")) {
                // contractUrls is a single String field, so whatever the key holds is kept as one
                // text value.
                contractContentInfo.contractUrls = jsonObject.optString("contractUrls", null);
            }

            /**
             * 签约时间
             */
            contractContentInfo.signTime = jsonObject.optLong("signTime",0L);

            /**
             * 开始时间
             */
            contractContentInfo.startTime = jsonObject.optLong("startTime",0L);

            /**
             * 结束时间
             */
            contractContentInfo.endTime = jsonObject.optLong("endTime",0L);

            /**
             * 月租金
             */
            contractContentInfo.price = jsonObject.optLong("price",0L);

            return contractContentInfo;
        }
    }
}
