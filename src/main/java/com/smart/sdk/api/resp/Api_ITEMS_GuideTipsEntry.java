/*
 * Maps a tip's title and content to and from a JSON object; Api_ITEMS_GuideTipsInfo calls it for
 * each tipList element.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_GuideTipsEntry {
  public String title;
  public String content;

  public static Api_ITEMS_GuideTipsEntry deserialize(String text)
          throws JSONException {
    if (text != null && !text.isEmpty()) {
      return deserialize(new JSONObject(text));
    }
    return null;
  }

  public static Api_ITEMS_GuideTipsEntry deserialize(JSONObject json)
          throws JSONException {
    if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;

    Api_ITEMS_GuideTipsEntry model = new Api_ITEMS_GuideTipsEntry();
    // isNull is true both for an absent key and for JSON null, so either case leaves the field
    // null.
    if (!json.isNull("title")) {
      model.title = json.optString("title", null);
    }
    if (!json.isNull("content")) {
      model.content = json.optString("content", null);
    }
    return model;
  }

  public JSONObject serialize() throws JSONException {
    JSONObject json = new JSONObject();
    // Null fields are omitted, so an entry with neither serializes to "{}", which deserialize
    // turns back into null.
    if (this.title != null) {
      json.put("title", this.title);
    }
    if (this.content != null) {
      json.put("content", this.content);
    }
    return json;
  }
}
