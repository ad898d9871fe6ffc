/*
 * Maps a recommended-person record between JSON and public fields. The string overload parses text
 * and hands off to the JSONObject overload, which fills a new instance, and serialize writes the
 * fields back. Numeric ids default to 0 when absent, and string fields stay null when they are
 * absent or JSON null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 职业达人推荐VO
 */
public class Api_ITEMS_MasterRecommend {

    /**
     * Defaults to 0 when the key is missing or not numeric, so an id of 0 cannot be told apart
     * from an absent id.
     */
    public long id;
    // 头像
    public String userPic;
    // 标题
    public String title;
    // 描述
    public String description;
    // 用户名
    public String name;
    // 用户id
    public long userId;



    /**
     * Returns null for null or empty text; malformed text makes the JSONObject constructor throw
     * JSONException.
     */
    public static Api_ITEMS_MasterRecommend deserialize(String content) throws JSONException {
        if (null==content || content.isEmpty()){
            return null;
        }
        return deserialize(new JSONObject(content));
    }

    /**
     * Returns null for a null or key-less object, so an empty "{}" yields null rather than an
     * empty model.
     */
    public static Api_ITEMS_MasterRecommend deserialize(JSONObject json) throws JSONException {
        if (null==json||JSONObject.NULL==json||json.length()<=0){
            return null;
        }
        Api_ITEMS_MasterRecommend model = new Api_ITEMS_MasterRecommend();
		// 职业达人数据id
        model.id = json.optLong("id");
		// 用户id
        model.userId = json.optLong("userId");
		// 用户名
        if (!json.isNull("name")) {
            model.name = json.optString("name",null);
        }
		// 头像
        if (!json.isNull("userPic")) {
            model.userPic = json.optString("userPic",null);
        }
		// 标题
        if (!json.isNull("title")) {
            model.title = json.optString("title",null);
        }
		// 描述
        if (!json.isNull("description")) {
            model.description = json.optString("description",null);
        }
        return model;
    }



    /**
     * Both ids are always written, even when 0. Each string is written only when non-null, so a
     * deserialize-then-serialize round trip drops keys that were JSON null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id",this.id);
        json.put("userId",this.userId);
        if (null!=this.name) {
            json.put("name",this.name);
        }
        if (null!=this.userPic) {
            json.put("userPic",this.userPic);
        }
        if (null!=this.title) {
            json.put("title",this.title);
        }
        if (null!=this.description) {
            json.put("description",this.description);
        }

        return json;
    }

}
