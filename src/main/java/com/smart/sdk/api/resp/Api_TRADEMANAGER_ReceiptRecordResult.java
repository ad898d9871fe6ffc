/*
 * Holds one record of a receipt: ids, a creation time, the operator's id, name and organization,
 * and a record type, and maps it to and from org.json objects. The string deserialize parses the
 * text and hands the result to the JSONObject one, which returns null for a null or key-less
 * object.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收货单记录对象
 */
public class Api_TRADEMANAGER_ReceiptRecordResult{
  	/**
	 * ID
	 */
	public long id;
		
	/**
	 * receiptId
	 */
	public long receiptId;
		
	/**
	 * 创建时间
	 */
	public long gmtCreated;
		
	/**
	 * 操作人ID
	 */
	public long opUid;
		
	/**
	 * 操作人用户名称
	 */
	public String opUserName;
		
	/**
	 * 操作人机构Id
	 */
	public long opOrgId;
		
	/**
	 * 记录类型
	 */
	public int recordType;
		
	public static Api_TRADEMANAGER_ReceiptRecordResult deserialize(String jsonStr) throws JSONException {
        if ((jsonStr != null) && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    public static Api_TRADEMANAGER_ReceiptRecordResult deserialize(JSONObject json) throws JSONException {
        if ((json != null) && (json != JSONObject.NULL) && (json.length() > 0)) {
            Api_TRADEMANAGER_ReceiptRecordResult obj = new Api_TRADEMANAGER_ReceiptRecordResult();
            // Each numeric field reads as 0 when missing or not numeric, so a stored 0 cannot be
            // told apart from an absent value.
            obj.id = json.optLong("id");
			obj.receiptId = json.optLong("receiptId");
			obj.gmtCreated = json.optLong("gmtCreated");
			obj.opUid = json.optLong("opUid");
			// opUserName stays null when the key is missing or holds JSON null.
			if(!json.isNull("opUserName")) {
                obj.opUserName = json.optString("opUserName", null);
            }
			
			obj.opOrgId = json.optLong("opOrgId");
			obj.recordType = json.optInt("recordType");
            return obj;
        }
        return null;
    }

    public JSONObject serialize() throws JSONException {
    
        JSONObject obj = new JSONObject();
      	obj.put("id", this.id);
		obj.put("receiptId", this.receiptId);
		obj.put("gmtCreated", this.gmtCreated);
		obj.put("opUid", this.opUid);
		// Only opUserName is optional in the output; every numeric field is written even when it
		// is 0.
		if (this.opUserName != null) {
            obj.put("opUserName", this.opUserName);
        }
		obj.put("opOrgId", this.opOrgId);
		obj.put("recordType", this.recordType);
		
        return obj;
    }
}
