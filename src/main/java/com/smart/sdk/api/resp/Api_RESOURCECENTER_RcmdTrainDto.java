/*
 * Maps one recommended-training record between JSON and public fields. The text overload parses a
 * string and hands the resulting JSONObject to the object overload, which copies each known key
 * into a fresh instance. serialize writes the same keys back out.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_RcmdTrainDto {
    /** 课程ID */
	
	public long id;
    /** 封面 */
	
	public String frontCover;
    /** 主图 */
	
	public String mainCover;
    /** 名称 */
	
	public String name;
    /** 一级目录 */
	
	public String category;
	
    /** 服务器对象JSON反序列化 */
    public static Api_RESOURCECENTER_RcmdTrainDto deserialize(String jsonText) throws JSONException {
        // Null or empty text yields null rather than an exception. Any other text that does not
        // parse as a JSON object makes the JSONObject constructor throw JSONException.
        if (jsonText == null || jsonText.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonText);
        return deserialize(json);
    }
    /** 服务器对象JSON反序列化 */
    public static Api_RESOURCECENTER_RcmdTrainDto deserialize(JSONObject json) throws JSONException {
        // An empty object {} also yields null, so callers see no instance for it, just as for a
        // missing record.
        if (json == null || json == org.json.JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_RcmdTrainDto obj = new Api_RESOURCECENTER_RcmdTrainDto();
        // A missing or non-numeric id becomes 0, so deserializing {"name":"a"} and serializing
        // again gives {"id":0,"name":"a"}.
        obj.id = json.optLong("id");
        // isNull is true both for an absent key and for an explicit JSON null, and either case
        // leaves the field null.
        if(!json.isNull("frontCover"))     obj.frontCover = json.optString("frontCover", null);
        if(!json.isNull("mainCover"))     obj.mainCover = json.optString("mainCover", null);
        if(!json.isNull("name"))     obj.name = json.optString("name", null);
        if(!json.isNull("category"))     obj.category = json.optString("category", null);
        return obj;
    }

    /** JSON序列化 */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // id is always written, while the string fields below are written only when non-null, so a
        // JSON null read in earlier comes back out as an absent key.
        json.put("id", this.id);
        if(this.frontCover != null)     json.put("frontCover", this.frontCover);
        if(this.mainCover != null)     json.put("mainCover", this.mainCover);
        if(this.name != null)     json.put("name", this.name);
        if(this.category != null)     json.put("category", this.category);
        return json;
    }
}
