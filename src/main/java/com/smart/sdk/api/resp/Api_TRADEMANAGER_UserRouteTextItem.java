/*
 * Converts a single text entry, an id with type and content strings, to and from an org.json
 * object.
 */
package com.smart.sdk.api.resp;

// 单条文本数据信息
public class Api_TRADEMANAGER_UserRouteTextItem {
  
  // 资源id
  public long id;
  // 资源类型
  public String type;
  // 文本内容
  public String name;
  
  public static Api_TRADEMANAGER_UserRouteTextItem deserialize(String json) 
    throws org.json.JSONException
  {
    if(null == json || json.isEmpty()) {
      return null;
    }
    return deserialize(new org.json.JSONObject(json));
  }
  
  public static Api_TRADEMANAGER_UserRouteTextItem deserialize(org.json.JSONObject json) 
    throws org.json.JSONException
  {
    // Null, JSON null or empty objects give null rather than an instance with every field at its
    // default.
    if(null == json || org.json.JSONObject.NULL == json || 
       0 >= json.length()) 
    {
      return null;
    }
    Api_TRADEMANAGER_UserRouteTextItem model = 
      new Api_TRADEMANAGER_UserRouteTextItem();
    // id defaults to 0 when the key is absent or not numeric.
    model.id = json.optLong("id");
    if(!json.isNull("type")) {
      model.type = json.optString("type", null);
    }
    // An absent or JSON-null name stays null.
    if(!json.isNull("name")) {
      model.name = json.optString("name", null);
    }
    return model;
  }
  
  public org.json.JSONObject serialize() 
    throws org.json.JSONException
  {
    org.json.JSONObject json = new org.json.JSONObject();
    // id is always written, and the strings are written only when non-null.
    json.put("id", this.id);
    if(null != this.type) {
      json.put("type", this.type);
    }
    if(null != this.name) {
      json.put("name", this.name);
    }
    return json;
  }
}
