/*
 * Maps an id with text and type strings between an org.json object and public fields.
 */
package com.smart.sdk.api.resp;

public class Api_TRADEMANAGER_ValueVO {
  
  public long id;
  
  public String text;
  
  public String type;
  
  public static Api_TRADEMANAGER_ValueVO deserialize(String json) 
    throws org.json.JSONException
  {
    if(null == json || json.isEmpty()) {
      return null;
    }
    return deserialize(new org.json.JSONObject(json));
  }
  
  public static Api_TRADEMANAGER_ValueVO deserialize(org.json.JSONObject json) 
    throws org.json.JSONException
  {
    // Null, JSON null and empty input return null instead of a default instance.
    if(null == json || org.json.JSONObject.NULL == json || 
       0 >= json.length()) 
    {
      return null;
    }
    Api_TRADEMANAGER_ValueVO model = 
      new Api_TRADEMANAGER_ValueVO();
    // A missing or non-numeric id reads as 0.
    model.id = json.optLong("id");
    if(!json.isNull("text")) {
      model.text = json.optString("text", null);
    }
    if(!json.isNull("type")) {
      model.type = json.optString("type", null);
    }
    return model;
  }
  
  public org.json.JSONObject serialize() 
    throws org.json.JSONException
  {
    org.json.JSONObject json = new org.json.JSONObject();
    // The id is written even when it is 0, so a missing id comes back as an explicit 0.
    json.put("id", this.id);
    if(null != this.text) {
      json.put("text", this.text);
    }
    if(null != this.type) {
      json.put("type", this.type);
    }
    return json;
  }
}
