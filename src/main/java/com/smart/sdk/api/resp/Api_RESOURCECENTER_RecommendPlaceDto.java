/*
 * Converts a recommended venue record between JSON and public fields, and hands the nested
 * coordinate object to Api_RESOURCECENTER_POIInfo in both directions. The string overload parses
 * the text and forwards it to the JSONObject overload. serialize mirrors the same keys: it always
 * writes the numeric fields, but writes the strings and poiInfo only when they are set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_RecommendPlaceDto  {
	/**场馆ID */	public long orgId;
	/**运动馆id */	public long placeId;
	/**场馆封面 */	public String cover;
	/**场馆名称 */	public String name;
	/**场馆魅力值 */	public String price;
	/**场馆星级 */	public int starLevel;
	/**场馆距离 */	public String distance;
	/**坐标信息 */	public Api_RESOURCECENTER_POIInfo poiInfo;
	/**详细地址 */	public String address;
	/**场馆所在区域名称 */	public String districtName;
	/**营业方式：0营业、1预约 */	public int businessMode;
	/**场地级别 */	public String placeLevel;
	
    /** 服务器对象JSON反序列化 */
    public static Api_RESOURCECENTER_RecommendPlaceDto deserialize(String jsonText) throws JSONException {
        if (jsonText == null || jsonText.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonText);
        return deserialize(json);
    }
    /** 服务器对象JSON反序列化 */
    public static Api_RESOURCECENTER_RecommendPlaceDto deserialize(JSONObject json) throws JSONException {
        // Returns null for null, for JSONObject.NULL or for an object with no keys, so an empty {}
        // gives no instance at all.
        if (json == null || json == org.json.JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_RecommendPlaceDto obj = new Api_RESOURCECENTER_RecommendPlaceDto();
        obj.orgId = json.optLong("orgId");
        obj.placeId = json.optLong("placeId");
        if(!json.isNull("cover"))     obj.cover = json.optString("cover", null);
        if(!json.isNull("name"))     obj.name = json.optString("name", null);
        if(!json.isNull("price"))     obj.price = json.optString("price", null);
        // starLevel falls back to 0 when the key is absent or not numeric, and businessMode below
        // does the same. For businessMode, that default is the 0 case named in the field comment.
        obj.starLevel = json.optInt("starLevel");
        if(!json.isNull("distance"))     obj.distance = json.optString("distance", null);
        // optJSONObject gives null when poiInfo is missing or is not an object, and that null is
        // passed straight to the nested deserialize.
        obj.poiInfo = Api_RESOURCECENTER_POIInfo.deserialize(json.optJSONObject("poiInfo"));
        if(!json.isNull("address"))     obj.address = json.optString("address", null);
        if(!json.isNull("districtName"))     obj.districtName = json.optString("districtName", null);
        obj.businessMode = json.optInt("businessMode");
        if(!json.isNull("placeLevel"))     obj.placeLevel = json.optString("placeLevel", null);
        return obj;
    }

    /** JSON序列化 */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // orgId and placeId are always written, so a record read without them comes back out with
        // 0 for each.
        json.put("orgId", this.orgId);
        json.put("placeId", this.placeId);
        if(this.cover != null)     json.put("cover", this.cover);
        if(this.name != null)     json.put("name", this.name);
        if(this.price != null)     json.put("price", this.price);
        json.put("starLevel", this.starLevel);
        if(this.distance != null)     json.put("distance", this.distance);
        // A set poiInfo is written as its own nested object through its serialize, which keeps the
        // shape the deserializer reads.
        if(this.poiInfo != null)     json.put("poiInfo", this.poiInfo.serialize());
        if(this.address != null)     json.put("address", this.address);
        if(this.districtName != null)     json.put("districtName", this.districtName);
        json.put("businessMode", this.businessMode);
        if(this.placeLevel != null)     json.put("placeLevel", this.placeLevel);
        return json;
    }

}
