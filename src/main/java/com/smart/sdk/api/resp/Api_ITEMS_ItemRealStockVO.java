/*
 * Converts a record of long ids, int counts and codes, strings and a nested Api_ITEMS_UserInfo
 * between JSON and fields. deserialize(String) parses the text and delegates to
 * deserialize(JSONObject). That method reads every key and hands the userInfo sub-object to
 * Api_ITEMS_UserInfo.deserialize. serialize mirrors this, calling userInfo.serialize for the
 * nested part, and each field is read and written under its own key name.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_ItemRealStockVO{
	public long id;
	public long orgId;
	public long outId;
	public long itemId;
	public String itemTitle;
	public long skuId;
	public int operateCount;
	public int opBeforeCount;
	public int opAfterCount;
	public int operateType;
	public int resOperateCount;
	public int resOpBeforeCount;
	public int resOpAfterCount;
	public int checkResult;
	public int status;
	public Api_ITEMS_UserInfo userInfo;
	public String placeStore;
	public String remark;
	public long inputTime;
	public long gmtCreated;
	public long gmtModified;

	
	public static Api_ITEMS_ItemRealStockVO deserialize(String json)throws JSONException{
		return (json == null || json.isEmpty())? null :deserialize(new JSONObject(json));
	}
	public static Api_ITEMS_ItemRealStockVO deserialize(JSONObject json)throws JSONException{
		// Null, JSONObject.NULL or an object with no keys yields null instead of a bean.
		if(json == null || json == JSONObject.NULL || json.length()<= 0)return null;
		Api_ITEMS_ItemRealStockVO bean = new Api_ITEMS_ItemRealStockVO();
		bean.id = json.optLong("id");
		bean.orgId = json.optLong("orgId");
		bean.outId = json.optLong("outId");
		bean.itemId = json.optLong("itemId");
		if(!json.isNull("itemTitle")){
			bean.itemTitle = json.optString("itemTitle",null);
		}
		bean.skuId = json.optLong("skuId");
		// Missing or non-numeric counts read as 0; the values are copied as given and are not
		// compared with each other.
		bean.operateCount = json.optInt("operateCount");
		bean.opBeforeCount = json.optInt("opBeforeCount");
		bean.opAfterCount = json.optInt("opAfterCount");
		bean.operateType = json.optInt("operateType");
		bean.resOperateCount = json.optInt("resOperateCount");
		bean.resOpBeforeCount = json.optInt("resOpBeforeCount");
		bean.resOpAfterCount = json.optInt("resOpAfterCount");
		bean.checkResult = json.optInt("checkResult");
		bean.status = json.optInt("status");
		// optJSONObject gives null when userInfo is absent or is not an object, and that null is
		// passed straight to Api_ITEMS_UserInfo.deserialize.
		JSONObject userInfo = json.optJSONObject("userInfo");
		bean.userInfo = Api_ITEMS_UserInfo.deserialize(userInfo);
		if(!json.isNull("placeStore")){
			bean.placeStore = json.optString("placeStore",null);
		}
		if(!json.isNull("remark")){
			bean.remark = json.optString("remark",null);
		}
		bean.inputTime = json.optLong("inputTime");
		bean.gmtCreated = json.optLong("gmtCreated");
		bean.gmtModified = json.optLong("gmtModified");
		return bean;
	}
	
	public JSONObject serialize()throws JSONException{
		JSONObject jobject = new JSONObject();
		jobject.put("id",this.id);
		jobject.put("orgId",this.orgId);
		jobject.put("outId",this.outId);
		jobject.put("itemId",this.itemId);
		if(this.itemTitle != null)
			jobject.put("itemTitle",itemTitle);
		jobject.put("skuId",this.skuId);
		jobject.put("operateCount",this.operateCount);
		jobject.put("opBeforeCount",this.opBeforeCount);
		jobject.put("opAfterCount",this.opAfterCount);
		jobject.put("operateType",this.operateType);
		jobject.put("resOperateCount",this.resOperateCount);
		jobject.put("resOpBeforeCount",this.resOpBeforeCount);
		jobject.put("resOpAfterCount",this.resOpAfterCount);
		jobject.put("checkResult",this.checkResult);
		jobject.put("status",this.status);
		// The nested object is written only when userInfo is non-null, as its own serialized
		// JSONObject.
		if(this.userInfo != null)
			jobject.put("userInfo",userInfo.serialize());
		if(this.placeStore != null)
			jobject.put("placeStore",placeStore);
		if(this.remark != null)
			jobject.put("remark",remark);
		jobject.put("inputTime",this.inputTime);
		jobject.put("gmtCreated",this.gmtCreated);
		jobject.put("gmtModified",this.gmtModified);
		return jobject;
	}
}
