/*
 * Maps one page of user routes between org.json objects and fields: the route list plus paging
 * data, which gives the total count, the page index, the page size and whether another page
 * follows. Each route is passed to that route type's deserialize and serialize.
 */
package com.smart.sdk.api.resp;

//路线列表
public class Api_TRADEMANAGER_UserRouteList {
  
  // 列表
  public java.util.List<Api_TRADEMANAGER_UserRoute> list;
  
  public long totalCount;
  
  public int pageIndex;
  
  public int pageSize;
  
  public boolean hasNext;
  
  public static Api_TRADEMANAGER_UserRouteList deserialize(String json) 
    throws org.json.JSONException
  {
    if(null == json || json.isEmpty()) {
      return null;
    }
    return deserialize(new org.json.JSONObject(json));
  }
  
  public static Api_TRADEMANAGER_UserRouteList deserialize(org.json.JSONObject json) 
    throws org.json.JSONException
  {
    if(null == json || org.json.JSONObject.NULL == json || 
       0 >= json.length()) 
    {
      return null;
    }
    Api_TRADEMANAGER_UserRouteList model = 
      new Api_TRADEMANAGER_UserRouteList();
    org.json.JSONArray jsonListArray = 
      json.optJSONArray("list");
    // An absent list key leaves list null, while an empty array gives an empty list.
    if(null != jsonListArray) 
    {
      int jsonListLength = jsonListArray.length();
      model.list = new java.util.ArrayList<>(jsonListLength);
      for(int i = 0; i < jsonListLength; ++i) 
      {
        org.json.JSONObject objTemp = jsonListArray.optJSONObject(i);
        // Elements that are not objects, or are empty, are dropped, so list.size() can be less
        // than the array length and need not match pageSize.
        if(null == objTemp || org.json.JSONObject.NULL == objTemp || 
           0 >= objTemp.length()) 
        {
          continue;
        }
        model.list.add
          (Api_TRADEMANAGER_UserRoute.deserialize
            (objTemp));
      }
    }
    // Missing paging keys default to 0 or false, so a response without hasNext reads as the last
    // page.
    model.totalCount = json.optLong("totalCount");
    model.pageIndex = json.optInt("pageIndex");
    model.pageSize = json.optInt("pageSize");
    model.hasNext = json.optBoolean("hasNext");
    return model;
  }
  
  public org.json.JSONObject serialize() 
    throws org.json.JSONException
  {
    org.json.JSONObject json = new org.json.JSONObject();
    if(null != this.list) {
      org.json.JSONArray jsonListArray = new org.json.JSONArray();
      for (Api_TRADEMANAGER_UserRoute objTemp : this.list) 
      {
        if(null != objTemp) {
          jsonListArray.put(objTemp.serialize()); 
        }
      }
      json.put("list", jsonListArray);
    }
    // The paging fields are written on every call, even when they hold their defaults.
    json.put("totalCount", this.totalCount);
    json.put("pageIndex", this.pageIndex);
    json.put("pageSize", this.pageSize);
    json.put("hasNext", this.hasNext);
    return json;
  }
}
