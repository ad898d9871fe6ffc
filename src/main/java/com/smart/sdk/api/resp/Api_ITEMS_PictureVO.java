/*
 * Converts an image record to and from JSON: a numeric id plus url, name, suffix and type strings.
 * The string overload returns null for null or empty text and otherwise parses and hands off; the
 * object overload returns null for a key-less object.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片 VO
 */
public class Api_ITEMS_PictureVO {

    // 图片id
    public long id;
    // 访问路径
    public String url;
    // 图片名称
    public String name;
    // 后缀名称
    public String suffix;
    // 图片类型
    public String type;



    public static Api_ITEMS_PictureVO deserialize(String content) throws JSONException {
        if (null==content || content.isEmpty()){
            return null;
        }
        return deserialize(new JSONObject(content));
    }

    public static Api_ITEMS_PictureVO deserialize(JSONObject json) throws JSONException {
        if (null==json|| JSONObject.NULL==json||json.length()<=0){
            return null;
        }
        Api_ITEMS_PictureVO model = new Api_ITEMS_PictureVO();
        // A missing or non-numeric id becomes 0.
        model.id = json.optLong("id");
        // isNull is true for both a missing key and an explicit JSON null, so either leaves url
        // null. A numeric value is kept in its string form by optString.
        if (!json.isNull("url")) {
            model.url = json.optString("url",null);
        }
        if (!json.isNull("name")) {
            model.name = json.optString("name",null);
        }
        if (!json.isNull("suffix")) {
            model.suffix = json.optString("suffix",null);
        }
        if (!json.isNull("type")) {
            model.type = json.optString("type",null);
        }
        return model;
    }



    /**
     * id is always written; each string key appears only when its field is non-null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id",this.id);
        if (null!=this.url) {
            json.put("url",this.url);
        }
        if (null!=this.name) {
            json.put("name",this.name);
        }
        if (null!=this.suffix) {
            json.put("suffix",this.suffix);
        }
        if (null!=this.type) {
            json.put("type",this.type);
        }

        return json;
    }

}
