/*
 * Carries the filters and paging settings of a voucher query and converts them between JSON and
 * public fields. deserialize reads each key with an opt getter, fills three primitive arrays
 * element by element, and builds entityList through
 * Api_TRADEMANAGER_VoucherEntityParam.deserialize. serialize walks the same fields in the same
 * order and calls serialize on each entity. Strings and arrays are written only when non-null,
 * while numbers and booleans are always written, so a missing numeric key comes back out as 0.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherPageParam {
    public String ticketStatusCode;
    public int ticketPageNo;
    public int ticketPageSize;
    public long[] idList;
    public List<Api_TRADEMANAGER_VoucherEntityParam> entityList;
    public int useStatus;
    public int[] statusList;
    public long voucherTemplateId;
    public String voucherCode;
    public String deviceCode;
    public long currentTime;
    public long merchantId;
    public int[] voucherClasses;
    public int pageNo;
    public int pageSize;
    public boolean hasNextMod;
    public boolean needCount;

    public static Api_TRADEMANAGER_VoucherPageParam deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && (!jsonStr.isEmpty())) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_VoucherPageParam deserialize(JSONObject json) throws JSONException {
        if ((json == null) || (json == JSONObject.NULL) || (json.length() <= 0)) {
            return null;
        }
        Api_TRADEMANAGER_VoucherPageParam instance = new Api_TRADEMANAGER_VoucherPageParam();
        if (!json.isNull("ticketStatusCode")) instance.ticketStatusCode = json.optString("ticketStatusCode", null);
        instance.ticketPageNo = json.optInt("ticketPageNo");
        instance.ticketPageSize = json.optInt("ticketPageSize");
        // jarr is reassigned for each array key below, so each block must test it for null right
        // after its own optJSONArray call rather than reuse an earlier result.
        JSONArray jarr = json.optJSONArray("idList");
        if (jarr != null) {
            int len = jarr.length();
            instance.idList = new long[len];
            for (int index = 0; index < len; index++) {
                // Non-numeric elements become 0 rather than throwing, which keeps idList the same
                // length as the JSON array.
                instance.idList[index] = jarr.optLong(index);
            }
        }
        jarr = json.optJSONArray("entityList");
        if (jarr != null) {
            int len = jarr.length();
            instance.entityList = new ArrayList<>(len);
            JSONObject curObj;
            for (int index = 0; index < len; index++) {
                curObj = jarr.optJSONObject(index);
                // Non-object or empty entries are skipped, so entityList can hold fewer items than
                // the JSON array; len only sets the list's initial capacity.
                if ((curObj != null) && (curObj != JSONObject.NULL) && (curObj.length() > 0))
                    instance.entityList.add(Api_TRADEMANAGER_VoucherEntityParam.deserialize(curObj));
            }
        }
        instance.useStatus = json.optInt("useStatus");
        jarr = json.optJSONArray("statusList");
        if (jarr != null) {
            int len = jarr.length();
            instance.statusList = new int[len];
            for (int index = 0; index < len; index++) {
                instance.statusList[index] = jarr.optInt(index);
            }
        }
        instance.voucherTemplateId = json.optLong("voucherTemplateId");
        if (!json.isNull("voucherCode")) instance.voucherCode = json.optString("voucherCode", null);
        if (!json.isNull("deviceCode")) instance.deviceCode = json.optString("deviceCode", null);
        instance.currentTime = json.optLong("currentTime");
        instance.merchantId = json.optLong("merchantId");
        jarr = json.optJSONArray("voucherClasses");
        if (jarr != null) {
            int len = jarr.length();
            instance.voucherClasses = new int[len];
            for (int index = 0; index < len; index++) {
                instance.voucherClasses[index] = jarr.optInt(index);
            }
        }
        instance.pageNo = json.optInt("pageNo");
        // Page number and size are copied as given with no range check, and missing keys give 0.
        instance.pageSize = json.optInt("pageSize");
        // optBoolean gives false when the key is missing or cannot be read as a boolean, so an
        // absent flag and an explicit false read the same.
        instance.hasNextMod = json.optBoolean("hasNextMod");
        instance.needCount = json.optBoolean("needCount");
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // Null strings are left out entirely instead of being written as JSON null, and
        // deserialize then reads the absent key back as null.
        if (this.ticketStatusCode != null) json.put("ticketStatusCode", this.ticketStatusCode);
        json.put("ticketPageNo", this.ticketPageNo);
        json.put("ticketPageSize", this.ticketPageSize);
        if (this.idList != null) {
            JSONArray jarr = new JSONArray();
          for (long curr : this.idList) {
						jarr.put(curr);
					}
            json.put("idList", jarr);
        }
        if (this.entityList != null) {
            JSONArray jarr = new JSONArray();
            for (Api_TRADEMANAGER_VoucherEntityParam curr : this.entityList) {
                // Null entities are dropped, so the written array can be shorter than entityList.
                if (curr == null) continue;
                jarr.put(curr.serialize());
            }
            json.put("entityList", jarr);
        }
        json.put("useStatus", this.useStatus);
        if (this.statusList != null) {
            JSONArray jarr = new JSONArray();
          for (int curr : this.statusList) {
						jarr.put(curr);
					}
            json.put("statusList", jarr);
        }
        json.put("voucherTemplateId", this.voucherTemplateId);
        if (this.voucherCode != null) json.put("voucherCode", this.voucherCode);
        if (this.deviceCode != null) json.put("deviceCode", this.deviceCode);
        json.put("currentTime", this.currentTime);
        json.put("merchantId", this.merchantId);
        if (this.voucherClasses != null) {
            JSONArray jarr = new JSONArray();
          for (int curr : this.voucherClasses) {
						jarr.put(curr);
					}
            json.put("voucherClasses", jarr);
        }
        json.put("pageNo", this.pageNo);
        json.put("pageSize", this.pageSize);
        json.put("hasNextMod", this.hasNextMod);
        json.put("needCount", this.needCount);
        return json;
    }
}
