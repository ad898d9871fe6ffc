/*
 * Maps a day's travel info, a type plus start and destination city strings, between org.json
 * objects and fields, with every field an optional string.
 */
package com.smart.sdk.api.resp;

// 行程信息
public class Api_TRADEMANAGER_UserRouteTrafficInfo {
  
  // 行程信息类型
  public String type;
  // 出发地
  public String startCity;
  // 目的地
  public String destCity;
  
  public static Api_TRADEMANAGER_UserRouteTrafficInfo deserialize(String json) 
    throws org.json.JSONException
  {
    if(null == json || json.isEmpty()) {
      return null;
    }
    return deserialize(new org.json.JSONObject(json));
  }
  
  public static Api_TRADEMANAGER_UserRouteTrafficInfo deserialize(org.json.JSONObject json) 
    throws org.json.JSONException
  {
    // An empty object returns null, so a day whose routeTrafficInfo is {} ends up with no traffic
    // info at all.
    if(null == json || org.json.JSONObject.NULL == json || 
       0 >= json.length()) 
    {
      return null;
    }
    Api_TRADEMANAGER_UserRouteTrafficInfo model = 
      new Api_TRADEMANAGER_UserRouteTrafficInfo();
    // Each string stays null when its key is absent or JSON null, and values that are not strings
    // become their string form.
    if(!json.isNull("type")) {
      model.type = json.optString("type", null);
    }
    if(!json.isNull("startCity")) {
      model.startCity = json.optString("startCity", null);
    }
    if(!json.isNull("destCity")) {
      model.destCity = json.optString("destCity", null);
    }
    return model;
  }
  
  public org.json.JSONObject serialize() 
    throws org.json.JSONException
  {
    org.json.JSONObject json = new org.json.JSONObject();
    // Only non-null fields are written, so an instance with all three fields null serializes to
    // {}, which deserialize turns back into null.
    if(null != this.type) {
      json.put("type", this.type);
    }
    if(null != this.startCity) {
      json.put("startCity", this.startCity);
    }
    if(null != this.destCity) {
      json.put("destCity", this.destCity);
    }
    return json;
  }
}
