/*
 * Converts one guide focus record between a JSON object and public fields: the String overload
 * parses text and hands off to the JSONObject overload, and serialize builds the reverse object.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_GuideFocusInfo {
  public long id;
  public int audioTime;
  public long attractionId;
  public String name;
  public String audioName;

  public static Api_ITEMS_GuideFocusInfo deserialize(String text)
          throws JSONException {
    // Null or empty text yields null; text that is not a JSON object makes the JSONObject
    // constructor throw JSONException.
    if (text != null && !text.isEmpty()) {
      return deserialize(new JSONObject(text));
    }
    return null;
  }

  public static Api_ITEMS_GuideFocusInfo deserialize(JSONObject json)
          throws JSONException {
    // An object with no keys also gives null, so "{}" never yields a model with default fields.
    if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;

    Api_ITEMS_GuideFocusInfo model = new Api_ITEMS_GuideFocusInfo();
    // Absent or non-numeric numeric keys fall back to 0.
    model.id = json.optLong("id");
    model.audioTime = json.optInt("audioTime");
    model.attractionId = json.optLong("attractionId");
    if (!json.isNull("name")) {
      model.name = json.optString("name", null);
    }
    if (!json.isNull("audioName")) {
      model.audioName = json.optString("audioName", null);
    }
    return model;
  }

  public JSONObject serialize() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("id", this.id);
    json.put("audioTime", this.audioTime);
    json.put("attractionId", this.attractionId);
    if (this.name != null) {
      json.put("name", this.name);
    }
    if (this.audioName != null) {
      json.put("audioName", this.audioName);
    }
    return json;
  }
}
