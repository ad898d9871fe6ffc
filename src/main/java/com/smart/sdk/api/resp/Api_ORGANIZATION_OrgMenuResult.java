/*
 * Holds an organization-to-menu pairing and converts it to and from org.json objects, with
 * serialize writing the same keys that deserialize reads.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgMenuResult {
	public long orgId;
	
	public int orgType;
	
	public String outerId;
	
	public long menuId;
	
	public static Api_ORGANIZATION_OrgMenuResult deserialize(String input) throws JSONException{
		if(input == null || input.isEmpty())
			return null;
		JSONObject jsonobj = new JSONObject(input);
		return deserialize(jsonobj);
	}
	
	/**
	 * Returns null for a missing or empty object. Otherwise numeric keys default to 0 when absent,
	 * and outerId stays null when absent or JSON null.
	 */
	public static Api_ORGANIZATION_OrgMenuResult deserialize(JSONObject jsonobj) throws JSONException{
		if(jsonobj == null || jsonobj == JSONObject.NULL || jsonobj.length() <= 0)
			return null;
		Api_ORGANIZATION_OrgMenuResult obj = new Api_ORGANIZATION_OrgMenuResult();
		obj.orgId = jsonobj.optLong("orgId");
		obj.orgType = jsonobj.optInt("orgType");
		if(!jsonobj.isNull("outerId")){
			obj.outerId = jsonobj.optString("outerId", null);
		}
		obj.menuId = jsonobj.optLong("menuId");
		return obj;
	}

	public JSONObject serialize() throws JSONException{
		JSONObject jsonobj = new JSONObject();
		jsonobj.put("orgId", orgId);
		jsonobj.put("orgType", orgType);
		// outerId is omitted when null, while the three numbers are always written.
		if(outerId != null){
			jsonobj.put("outerId", outerId);
		}
		jsonobj.put("menuId", menuId);
		return jsonobj;
	}
}
