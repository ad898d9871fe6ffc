/*
 * Reads and writes a guide's tips: scalar guide and scenic fields plus a list whose elements go
 * through Api_ITEMS_GuideTipsEntry's own deserialize and serialize. A missing tipList stays null
 * and is omitted on output, while an empty array becomes an empty list, written back as [].
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_GuideTipsInfo {
  public String guideImg;
  public long scenicId;
  public String scenicName;
  public long guideId;
  public List<Api_ITEMS_GuideTipsEntry> tipList;

  public static Api_ITEMS_GuideTipsInfo deserialize(String text)
          throws JSONException {
    if (text != null && !text.isEmpty()) {
      return deserialize(new JSONObject(text));
    }
    return null;
  }

  public static Api_ITEMS_GuideTipsInfo deserialize(JSONObject json)
          throws JSONException {
    if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;

    Api_ITEMS_GuideTipsInfo model = new Api_ITEMS_GuideTipsInfo();
    // Both ids default to 0 when absent and are always written by serialize.
    model.guideId = json.optLong("guideId");
    model.scenicId = json.optLong("scenicId");
    if (!json.isNull("scenicName")) {
      model.scenicName = json.optString("scenicName", null);
    }
    if (!json.isNull("guideImg")) {
      model.guideImg = json.optString("guideImg", null);
    }
    // optJSONArray gives null when the key is absent or not an array.
    JSONArray list = json.optJSONArray("tipList");
    if (list != null) {
      int size = list.length();
      model.tipList = new ArrayList<Api_ITEMS_GuideTipsEntry>(size);
      for (int i = 0; i < size; ++i) {
        JSONObject item = list.optJSONObject(i);
        // Non-object elements, JSON null and empty objects are skipped, so the list can be shorter
        // than the array and never holds the null deserialize returns for an empty object.
        if (item == null || item == JSONObject.NULL || item.length() <= 0) continue;
        model.tipList.add(Api_ITEMS_GuideTipsEntry.deserialize(item));
      }
    }
    return model;
  }

  public JSONObject serialize() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("guideId", this.guideId);
    json.put("scenicId", this.scenicId);
    if (this.scenicName != null) {
      json.put("scenicName", this.scenicName);
    }
    if (this.guideImg != null) {
      json.put("guideImg", this.guideImg);
    }
    if (this.tipList != null) {
      JSONArray list = new JSONArray();
      for (Api_ITEMS_GuideTipsEntry item : this.tipList) {
        // Null elements are dropped instead of written as JSON null.
        if (item == null) continue;
        list.put(item.serialize());
      }
      json.put("tipList", list);
    }
    return json;
  }
}
