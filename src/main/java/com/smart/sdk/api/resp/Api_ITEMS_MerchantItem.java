/*
 * Pairs an item with its owner's user info and converts the pair to and from JSON by handing each
 * half to that type's own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_MerchantItem {

    public Api_ITEMS_ItemVO itemVO;
    public Api_ITEMS_UserInfo userInfo;



	public static Api_ITEMS_MerchantItem deserialize(String content) throws JSONException {
	    if (null==content || content.isEmpty()){
	        return null;
        }
		return deserialize(new JSONObject(content));
	}

	/**
	 * optJSONObject yields null when a key is missing or holds a non-object, so each nested field
	 * then gets whatever the nested deserialize returns for null.
	 */
	public static Api_ITEMS_MerchantItem deserialize(JSONObject json) throws JSONException {
	    if (null==json||JSONObject.NULL==json||json.length()<=0){
	        return null;
        }
		Api_ITEMS_MerchantItem model = new Api_ITEMS_MerchantItem();
		model.itemVO = Api_ITEMS_ItemVO.deserialize(json.optJSONObject("itemVO"));
		model.userInfo = Api_ITEMS_UserInfo.deserialize(json.optJSONObject("userInfo"));
		return model;
	}



	/**
	 * Keys for null nested fields are left out rather than written as JSON null.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (null!=this.itemVO) {
			json.put("itemVO",this.itemVO.serialize());
		}
		if (null!=this.userInfo) {
			json.put("userInfo",this.userInfo.serialize());
		}

		return json;
	}

}
