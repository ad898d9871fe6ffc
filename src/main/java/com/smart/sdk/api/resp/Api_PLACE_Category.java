/*
 * Converts a category entry between JSON and public fields; the text overload parses and delegates
 * to the JSONObject overload, and serialize writes the fields back, omitting null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_Category {
// 分类id
public int categoryId;
// 分类名称
public String categoryName;
// 图标地址
public String icon;
// 优先级
public int priority;

public static Api_PLACE_Category deserialize(String json) throws JSONException {
    if(json==null || json.isEmpty()) return null;
    return deserialize(new JSONObject(json));
}

public static Api_PLACE_Category deserialize(JSONObject json) throws JSONException {
    // Null, JSON null or an empty object gives null, so "{}" yields no model.
    if (json==null || json==JSONObject.NULL || json.length()<=0) return null;

    Api_PLACE_Category model = new Api_PLACE_Category();
    model.categoryId = json.optInt("categoryId");
    if (!json.isNull("categoryName")) {
        model.categoryName = json.optString("categoryName", null);
    }
    if (!json.isNull("icon")) {
        model.icon = json.optString("icon", null);
    }
    model.priority = json.optInt("priority");
    return model;
}

/**
 * categoryId and priority are always written, as 0 when they were absent on read.
 */
public JSONObject serialize() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("categoryId", categoryId);
    if (categoryName != null) {
        json.put("categoryName", categoryName);
    }
    if (icon != null) {
        json.put("icon", icon);
    }
    json.put("priority", priority);
    return json;
}

}
