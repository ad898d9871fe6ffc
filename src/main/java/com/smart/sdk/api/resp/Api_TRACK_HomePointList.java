/*
 * Wraps a list of Api_TRACK_TotalPoint entries with a total count and a beforeDay string, and
 * reads and writes them with org.json; each entry is converted by that class's own deserialize and
 * serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_HomePointList {

  /**
   * Stays null when the reply has no totalPointList array, and serialize then omits the key; an
   * empty array gives an empty list.
   */
  public List<Api_TRACK_TotalPoint> totalPointList;
  public int totalCount;
  public String beforeDay;
   
  public static Api_TRACK_HomePointList deserialize(String jsonString)
      throws JSONException {
    if (jsonString != null && !jsonString.isEmpty()) {
      JSONObject obj = new JSONObject(jsonString);
      return deserialize(obj);
    } else {
      return null;
    }
  }
  public static Api_TRACK_HomePointList deserialize(JSONObject obj)
      throws JSONException {
    if (obj != null && obj != JSONObject.NULL && obj.length() > 0) {
      Api_TRACK_HomePointList bean = new Api_TRACK_HomePointList();
      JSONArray array = obj.optJSONArray("totalPointList");
      if (array != null) {
        int size = array.length();
        bean.totalPointList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
          JSONObject v = array.optJSONObject(i);
          // Null, non-object and empty-object elements are skipped, so list positions can differ
          // from array positions: [{...}, null, {...}] yields two entries.
          if (v != null && v != JSONObject.NULL && v.length() > 0) {
            bean.totalPointList.add(Api_TRACK_TotalPoint.deserialize(v));
          }
        }
      }
      bean.totalCount = obj.optInt("totalCount");
      // isNull is true for a missing key as well as for a JSON null, so beforeDay stays null in
      // both cases.
      if (!obj.isNull("beforeDay"))
        bean.beforeDay = obj.optString("beforeDay", null);
      return bean;
    } else {
      return null;
    }
  }
  public JSONObject serialize() throws JSONException {
    JSONObject obj = new JSONObject();
    if (this.totalPointList != null) {
      JSONArray array = new JSONArray();
      for (Api_TRACK_TotalPoint e : this.totalPointList) {
        if (e != null) {
          array.put(e.serialize());
        }
      }
      obj.put("totalPointList", array);
    }
    obj.put("totalCount", this.totalCount);
    if (this.beforeDay != null)
      obj.put("beforeDay", this.beforeDay);
    return obj;
  }

}
