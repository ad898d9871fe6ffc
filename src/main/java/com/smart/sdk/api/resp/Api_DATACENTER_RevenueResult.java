/*
 * Converts a revenue-statistics record between org.json objects and public fields. The String
 * overload of deserialize parses the text and passes the result to the JSONObject overload, and
 * serialize writes the fields back under the same keys. Numeric fields become 0 when a key is
 * missing, and the string fields stay null and are then left out on output, so a null string
 * survives a round trip.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 营收统计 <br>
 * class name：Api_DATACENTER_RevenueResult <br>
 * package com.smart.sdk.api.resp <br>
 */
public class Api_DATACENTER_RevenueResult {

	/** 昨日营收 */
	public long actualAmountYesterday;
	
	/** 周环比 */
	public String amountLinkRelativeRatioLastWeek;
	
	/** 当月至今营收 */
	public long actualAmountMonthToNow;
	
	/** 月环比 */
	public String amountLinkRelativeRatioLastMonth;
	
	/** 营收类型 */
	public int type;
	
	/** 营收类型名称 */
	public String typeName;
	
	/** 营收子类型 */
	public int subType;

	/**
	 * 反序列化
	 * @param json   json格式的字符串
	 * @return Api_DATACENTER_RevenueResult
	 * @throws JSONException
	 */
	public static Api_DATACENTER_RevenueResult deserialize(String json) throws JSONException {
		// Null or empty text returns null instead of a parse error; any other text that is not a
		// JSON object makes the JSONObject constructor throw JSONException.
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	/**
	 * 反序列化
	 * @param json  json对象
	 * @return Api_DATACENTER_RevenueResult
	 * @throws JSONException
	 */
	public static Api_DATACENTER_RevenueResult deserialize(JSONObject json) throws JSONException {
		// An object with no keys, such as {}, also returns null rather than an all-zero instance,
		// so callers must null-check.
		if(json == null || json == JSONObject.NULL || json.length()<=0) {
			return null;
		}

		Api_DATACENTER_RevenueResult obj = new Api_DATACENTER_RevenueResult();

		// optLong gives 0 when the key is absent or unreadable as a number, so a 0 here can't be
		// told apart from a missing amount.
		obj.actualAmountYesterday = json.optLong("actualAmountYesterday");

		if(!json.isNull("amountLinkRelativeRatioLastWeek")){
			obj.amountLinkRelativeRatioLastWeek = json.optString("amountLinkRelativeRatioLastWeek",null);
		}

		obj.actualAmountMonthToNow = json.optLong("actualAmountMonthToNow");

		if(!json.isNull("amountLinkRelativeRatioLastMonth")){
			obj.amountLinkRelativeRatioLastMonth = json.optString("amountLinkRelativeRatioLastMonth",null);
		}

		obj.type = json.optInt("type");

		if(!json.isNull("typeName")){
			obj.typeName = json.optString("typeName",null);
		}

		obj.subType = json.optInt("subType");

		return obj;
	}

	/**
     * 序列化
     * @return JSONObject
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // Primitives are always written, so the output is never empty and deserializing it never
        // returns null; a fresh instance gives
        // {"actualAmountYesterday":0,"actualAmountMonthToNow":0,"type":0,"subType":0}.
        json.put("actualAmountYesterday",this.actualAmountYesterday);
        if(this.amountLinkRelativeRatioLastWeek != null){
        	json.put("amountLinkRelativeRatioLastWeek",this.amountLinkRelativeRatioLastWeek);
        }
        json.put("actualAmountMonthToNow",this.actualAmountMonthToNow);
        if(this.amountLinkRelativeRatioLastMonth != null){
        	json.put("amountLinkRelativeRatioLastMonth",this.amountLinkRelativeRatioLastMonth);
        }
        json.put("type",this.type);
        if(this.typeName != null){
        	json.put("typeName",this.typeName);
        }
        json.put("subType",this.subType);
        return json;
    }


}
