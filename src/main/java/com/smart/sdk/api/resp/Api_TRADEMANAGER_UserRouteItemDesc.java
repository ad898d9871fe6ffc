/*
 * Converts a route description entry, made of a type string and a list of text items, to and from
 * org.json objects, passing each text item to its own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

// 行程描述信息
public class Api_TRADEMANAGER_UserRouteItemDesc {
  
  // 明细类型
  public String type;
  // 文本数据
  public java.util.List<Api_TRADEMANAGER_UserRouteTextItem> textItems;
  
  public static Api_TRADEMANAGER_UserRouteItemDesc deserialize(String json) 
    throws org.json.JSONException
  {
    // Null or empty text returns null, and malformed text throws JSONException from the parser.
    if(null == json || json.isEmpty()) {
      return null;
    }
    return deserialize(new org.json.JSONObject(json));
  }
  
  public static Api_TRADEMANAGER_UserRouteItemDesc deserialize(org.json.JSONObject json) 
    throws org.json.JSONException
  {
    if(null == json || org.json.JSONObject.NULL == json || 
       0 >= json.length()) 
    {
      return null;
    }
    Api_TRADEMANAGER_UserRouteItemDesc model = 
      new Api_TRADEMANAGER_UserRouteItemDesc();
    // An absent or JSON-null type leaves the field null, and other values become their string form
    // through optString.
    if(!json.isNull("type")) {
      model.type = json.optString("type", null);
    }
    org.json.JSONArray jsonTextItemsArray = 
      json.optJSONArray("textItems");
    if(null != jsonTextItemsArray) 
    {
      int jsonTextItemsLength = jsonTextItemsArray.length();
      model.textItems = new java.util.ArrayList<>(jsonTextItemsLength);
      for(int i = 0; i < jsonTextItemsLength; ++i) 
      {
        org.json.JSONObject objTemp = jsonTextItemsArray.optJSONObject(i);
        // Elements that are not objects, or are empty, are skipped, so textItems can be shorter
        // than the source array.
        if(null == objTemp || org.json.JSONObject.NULL == objTemp || 
           0 >= objTemp.length()) 
        {
          continue;
        }
        model.textItems.add
          (Api_TRADEMANAGER_UserRouteTextItem.deserialize
            (objTemp));
      }
    }
    return model;
  }
  
  public org.json.JSONObject serialize() 
    throws org.json.JSONException
  {
    org.json.JSONObject json = new org.json.JSONObject();
    // Null fields are left out of the output rather than written as JSON null, so after a round
    // trip an explicit null becomes an absent key.
    if(null != this.type) {
      json.put("type", this.type);
    }
    if(null != this.textItems) {
      org.json.JSONArray jsonTextItemsArray = new org.json.JSONArray();
      for (Api_TRADEMANAGER_UserRouteTextItem objTemp : this.textItems) 
      {
        if(null != objTemp) {
          jsonTextItemsArray.put(objTemp.serialize()); 
        }
      }
      json.put("textItems", jsonTextItemsArray);
    }
    return json;
  }
}
