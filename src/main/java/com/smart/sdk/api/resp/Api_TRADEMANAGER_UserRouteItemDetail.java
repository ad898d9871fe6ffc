/*
 * Maps one route detail entry, made of an id, three strings and a list of picture strings, between
 * org.json objects and public fields, with no nested types.
 */
package com.smart.sdk.api.resp;

//单条明细
public class Api_TRADEMANAGER_UserRouteItemDetail {
  
  // 资源id
  public long id;
  // 资源类型
  public String type;
  // 名称
  public String name;
  // 短描述
  public String shortDesc;
  // 图片
  public java.util.List<String> pics;
  
  public static Api_TRADEMANAGER_UserRouteItemDetail deserialize(String json) 
    throws org.json.JSONException
  {
    if(null == json || json.isEmpty()) {
      return null;
    }
    return deserialize(new org.json.JSONObject(json));
  }
  
  public static Api_TRADEMANAGER_UserRouteItemDetail deserialize(org.json.JSONObject json) 
    throws org.json.JSONException
  {
    if(null == json || org.json.JSONObject.NULL == json || 
       0 >= json.length()) 
    {
      return null;
    }
    Api_TRADEMANAGER_UserRouteItemDetail model = 
      new Api_TRADEMANAGER_UserRouteItemDetail();
    // id falls back to 0 when the key is missing or not numeric.
    model.id = json.optLong("id");
    if(!json.isNull("type")) {
      model.type = json.optString("type", null);
    }
    if(!json.isNull("name")) {
      model.name = json.optString("name", null);
    }
    if(!json.isNull("shortDesc")) {
      model.shortDesc = json.optString("shortDesc", null);
    }
    org.json.JSONArray jsonPicsArray = 
      json.optJSONArray("pics");
    // Unlike the object lists in the other types, null picture entries are kept rather than
    // skipped, so pics has the same length and order as the source array.
    if(null != jsonPicsArray) 
    {
      int jsonPicsLength = jsonPicsArray.length();
      model.pics = new java.util.ArrayList<>(jsonPicsLength);
      for(int i = 0; i < jsonPicsLength; ++i) 
      {
        if(!jsonPicsArray.isNull(i)) {
          model.pics.add(jsonPicsArray.optString(i, null));
        } else {
          // Each pass of the loop appends exactly one entry, so the list size equals i here and
          // inserting at index i is the same as appending; for example, ["a", null] gives "a"
          // followed by null.
          model.pics.add(i, null);
        } 
      }
    }
    return model;
  }
  
  public org.json.JSONObject serialize() 
    throws org.json.JSONException
  {
    org.json.JSONObject json = new org.json.JSONObject();
    json.put("id", this.id);
    if(null != this.type) {
      json.put("type", this.type);
    }
    if(null != this.name) {
      json.put("name", this.name);
    }
    if(null != this.shortDesc) {
      json.put("shortDesc", this.shortDesc);
    }
    if(null != this.pics) {
      org.json.JSONArray jsonPicsArray = new org.json.JSONArray();
      // Entries are handed to put in source order with no null check.
      for (String objTemp : this.pics) 
      {
        jsonPicsArray.put(objTemp);
      }
      json.put("pics", jsonPicsArray);
    }
    return json;
  }
}
