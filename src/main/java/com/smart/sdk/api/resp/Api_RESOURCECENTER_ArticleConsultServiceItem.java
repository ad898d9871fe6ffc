/*
 * Converts a consult service entry, with its name, head picture, supported cities and prices, to
 * and from JSON. deserialize reads text or a JSONObject, and serialize builds a new JSONObject.
 * The city list keeps one slot per array element, null slots included, while missing prices and
 * time read as 0.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ArticleConsultServiceItem {

	/** 咨询服务的排头像**/
	public String serviceHeadPic;
	/** 咨询服务的名词**/
	public String serviceName;
	/** 咨询服务支持的城市**/
	public List<String> serviceCity;
	/** 咨询服务原价**/
	public long serviceOriginalPrice;
	/** 咨询服务现价**/
	public long serviceCurrentPrice;
	/** 咨询服务的时间**/
	public long consultTime;

    public static Api_RESOURCECENTER_ArticleConsultServiceItem deserialize(String contentJson) throws JSONException {
        if (contentJson == null || contentJson.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(contentJson));
    }

    public static Api_RESOURCECENTER_ArticleConsultServiceItem deserialize(JSONObject contentObj) throws JSONException {
        if (contentObj == null || contentObj == JSONObject.NULL || contentObj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_ArticleConsultServiceItem result = new Api_RESOURCECENTER_ArticleConsultServiceItem();
		if (! contentObj.isNull("serviceHeadPic")) {
			result.serviceHeadPic = contentObj.optString("serviceHeadPic", null);
		}
		if (! contentObj.isNull("serviceName")) {
			result.serviceName = contentObj.optString("serviceName", null);
		}
		// An absent or non-array serviceCity leaves the list null, and serialize then omits the
		// key.
		JSONArray serviceCityArr = contentObj.optJSONArray("serviceCity");
		if (serviceCityArr != null) {
			int count = serviceCityArr.length();
			result.serviceCity = new ArrayList<String>(count);
			for (int index = 0; index < count; index++) {
				// Each pass adds exactly one element, so add(index, null) appends at the end and
				// list positions stay equal to array positions; ["a", null, 3] becomes a, null,
				// "3".
				if (! serviceCityArr.isNull(index)) {
					result.serviceCity.add(serviceCityArr.optString(index, null));
				} else {
					result.serviceCity.add(index, null);
				}
			}
		}
		// Prices are read as long values, and missing or non-numeric ones become 0.
		result.serviceOriginalPrice = contentObj.optLong("serviceOriginalPrice");
		result.serviceCurrentPrice = contentObj.optLong("serviceCurrentPrice");
		result.consultTime = contentObj.optLong("consultTime");
        return result;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject contentObj = new JSONObject();
		if (this.serviceHeadPic != null) {
			contentObj.put("serviceHeadPic", this.serviceHeadPic);
		}
		if (this.serviceName != null) {
			contentObj.put("serviceName", this.serviceName);
		}
		if (this.serviceCity != null) {
			JSONArray serviceCityArr = new JSONArray();
			// Every element, including null, is passed to put in list order; a null list omits the
			// key entirely.
			for (String str : this.serviceCity) {
				serviceCityArr.put(str);
			}
			contentObj.put("serviceCity", serviceCityArr);
		}
		contentObj.put("serviceOriginalPrice", this.serviceOriginalPrice);
		contentObj.put("serviceCurrentPrice", this.serviceCurrentPrice);
		contentObj.put("consultTime", this.consultTime);
        return contentObj;
    }
}
