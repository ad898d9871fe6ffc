/*
 * Bundles a list of Api_TRACK_PedometerHistoryResult entries with one Api_TRACK_StepResult, and
 * converts the pair to and from org.json by handing each element to its own class.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_PedometerHistoryResultList {

  public List<Api_TRACK_PedometerHistoryResult> pedometerHistoryResultList;
   
  public Api_TRACK_StepResult stepResult;
   
  public static Api_TRACK_PedometerHistoryResultList deserialize(String jsonString)
      throws JSONException {
    if (jsonString != null && !jsonString.isEmpty()) {
      JSONObject obj = new JSONObject(jsonString);
      return deserialize(obj);
    } else {
      return null;
    }
  }
  public static Api_TRACK_PedometerHistoryResultList deserialize(JSONObject obj)
      throws JSONException {
    if (obj != null && obj != JSONObject.NULL && obj.length() > 0) {
      Api_TRACK_PedometerHistoryResultList bean = new Api_TRACK_PedometerHistoryResultList();
      JSONArray array = obj.optJSONArray("pedometerHistoryResultList");
      if (array != null) {
        int size = array.length();
        // The list is created only when the key holds an array and is sized to match it; elements
        // that are null, not objects or empty are skipped, so the list may end up shorter.
        bean.pedometerHistoryResultList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
          JSONObject v = array.optJSONObject(i);
          if (v != null && v != JSONObject.NULL && v.length() > 0) {
            bean.pedometerHistoryResultList.add(Api_TRACK_PedometerHistoryResult.deserialize(v));
          }
        }
      }
      // optJSONObject gives null when stepResult is missing or is not an object, and that null is
      // passed straight to the nested deserialize.
      bean.stepResult = Api_TRACK_StepResult.deserialize(obj.optJSONObject("stepResult"));
      return bean;
    } else {
      return null;
    }
  }
  public JSONObject serialize() throws JSONException {
    JSONObject obj = new JSONObject();
    // A null list or a null stepResult is left out of the output, and null list elements are
    // dropped from the written array.
    if (this.pedometerHistoryResultList != null) {
      JSONArray array = new JSONArray();
      for (Api_TRACK_PedometerHistoryResult e : this.pedometerHistoryResultList) {
        if (e != null) {
          array.put(e.serialize());
        }
      }
      obj.put("pedometerHistoryResultList", array);
    }
    if (this.stepResult != null) {
      obj.put("stepResult", this.stepResult.serialize());
    }
    return obj;
  }

}
