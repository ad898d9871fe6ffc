/*
 * Maps one day of a user route between org.json objects and public fields: the day number, a
 * nested traffic-info object, two lists of nested items and a free-text note. Each nested value
 * goes to that type's own deserialize or serialize, so the object tree mirrors the JSON tree one
 * level at a time. The String overload only parses the text and forwards it to the JSONObject
 * overload.
 */
package com.smart.sdk.api.resp;

// 路线具体一天的行程信息
public class Api_TRADEMANAGER_UserRouteDayInfo {
  
  // 行程第几天
  public int day;
  // 具体天的行程信息
  public Api_TRADEMANAGER_UserRouteTrafficInfo routeTrafficInfo;
  // 具体行程描述信息
  public java.util.List<Api_TRADEMANAGER_UserRouteItemDesc> descList;
  // 具体行程信息补充
  public java.util.List<Api_TRADEMANAGER_UserRouteItemDetail> detailList;
  // 备注
  public String description;
  
  public static Api_TRADEMANAGER_UserRouteDayInfo deserialize(String json) 
    throws org.json.JSONException
  {
    // A null or empty string returns null instead of a parse error, while text that is not a JSON
    // object makes the JSONObject constructor throw JSONException.
    if(null == json || json.isEmpty()) {
      return null;
    }
    return deserialize(new org.json.JSONObject(json));
  }
  
  public static Api_TRADEMANAGER_UserRouteDayInfo deserialize(org.json.JSONObject json) 
    throws org.json.JSONException
  {
    // A missing or empty object such as {} returns null, so callers must read a null result as no
    // day info.
    if(null == json || org.json.JSONObject.NULL == json || 
       0 >= json.length()) 
    {
      return null;
    }
    Api_TRADEMANAGER_UserRouteDayInfo model = 
      new Api_TRADEMANAGER_UserRouteDayInfo();
    // optInt leaves day at 0 when the key is missing or not numeric, so a missing day looks the
    // same as day 0.
    model.day = json.optInt("day");
    model.routeTrafficInfo = Api_TRADEMANAGER_UserRouteTrafficInfo.deserialize
      (json.optJSONObject("routeTrafficInfo"));
    // The list stays null when the key is absent or not an array, but becomes an empty list for an
    // empty array; serialize keeps this difference.
    org.json.JSONArray jsonDescListArray = 
      json.optJSONArray("descList");
    if(null != jsonDescListArray) 
    {
      int jsonDescListLength = jsonDescListArray.length();
      model.descList = new java.util.ArrayList<>(jsonDescListLength);
      for(int i = 0; i < jsonDescListLength; ++i) 
      {
        org.json.JSONObject objTemp = jsonDescListArray.optJSONObject(i);
        // Elements that are not objects, or are empty, are dropped, so positions shift: [{},
        // {"type":"a"}] gives a list of one item.
        if(null == objTemp || org.json.JSONObject.NULL == objTemp || 
           0 >= objTemp.length()) 
        {
          continue;
        }
        model.descList.add
          (Api_TRADEMANAGER_UserRouteItemDesc.deserialize
            (objTemp));
      }
    }
    org.json.JSONArray jsonDetailListArray = 
      json.optJSONArray("detailList");
    if(null != jsonDetailListArray) 
    {
      int jsonDetailListLength = jsonDetailListArray.length();
      model.detailList = new java.util.ArrayList<>(jsonDetailListLength);
      for(int i = 0; i < jsonDetailListLength; ++i) 
      {
        org.json.JSONObject objTemp = jsonDetailListArray.optJSONObject(i);
        if(null == objTemp || org.json.JSONObject.NULL == objTemp || 
           0 >= objTemp.length()) 
        {
          continue;
        }
        model.detailList.add
          (Api_TRADEMANAGER_UserRouteItemDetail.deserialize
            (objTemp));
      }
    }
    // isNull is true both for an absent key and for JSON null, so description stays null in either
    // case.
    if(!json.isNull("description")) {
      model.description = json.optString("description", null);
    }
    return model;
  }
  
  public org.json.JSONObject serialize() 
    throws org.json.JSONException
  {
    org.json.JSONObject json = new org.json.JSONObject();
    json.put("day", this.day);
    if(null != this.routeTrafficInfo) {
      json.put("routeTrafficInfo", this.routeTrafficInfo.serialize());
    }
    // Null list entries are skipped, so a list holding null and one item serializes to a
    // one-element array.
    if(null != this.descList) {
      org.json.JSONArray jsonDescListArray = new org.json.JSONArray();
      for (Api_TRADEMANAGER_UserRouteItemDesc objTemp : this.descList) 
      {
        if(null != objTemp) {
          jsonDescListArray.put(objTemp.serialize()); 
        }
      }
      json.put("descList", jsonDescListArray);
    }
    if(null != this.detailList) {
      org.json.JSONArray jsonDetailListArray = new org.json.JSONArray();
      for (Api_TRADEMANAGER_UserRouteItemDetail objTemp : this.detailList) 
      {
        if(null != objTemp) {
          jsonDetailListArray.put(objTemp.serialize()); 
        }
      }
      json.put("detailList", jsonDetailListArray);
    }
    if(null != this.description) {
      json.put("description", this.description);
    }
    return json;
  }
}
