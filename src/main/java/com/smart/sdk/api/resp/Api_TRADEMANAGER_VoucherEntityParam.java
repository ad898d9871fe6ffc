/*
 * Maps a voucher entity parameter, made of an entity type, an entity id and a requirement amount,
 * between an org.json object and public fields, and all three are numbers.
 */
package com.smart.sdk.api.resp;

public class Api_TRADEMANAGER_VoucherEntityParam {
  
  // 来源类型
  public int entityType;
  // 对象ID
  public long entityId;
  // 满足量
  public long requirement;
  
  public static Api_TRADEMANAGER_VoucherEntityParam deserialize(String json) 
    throws org.json.JSONException
  {
    if(null == json || json.isEmpty()) {
      return null;
    }
    return deserialize(new org.json.JSONObject(json));
  }
  
  public static Api_TRADEMANAGER_VoucherEntityParam deserialize(org.json.JSONObject json) 
    throws org.json.JSONException
  {
    // Empty input returns null, so even {} does not yield an instance with zero fields.
    if(null == json || org.json.JSONObject.NULL == json || 
       0 >= json.length()) 
    {
      return null;
    }
    Api_TRADEMANAGER_VoucherEntityParam model = 
      new Api_TRADEMANAGER_VoucherEntityParam();
    // Each field falls back to 0 when its key is absent or not numeric.
    model.entityType = json.optInt("entityType");
    model.entityId = json.optLong("entityId");
    model.requirement = json.optLong("requirement");
    return model;
  }
  
  public org.json.JSONObject serialize() 
    throws org.json.JSONException
  {
    org.json.JSONObject json = new org.json.JSONObject();
    // All three fields are always written, even when they are 0.
    json.put("entityType", this.entityType);
    json.put("entityId", this.entityId);
    json.put("requirement", this.requirement);
    return json;
  }
}
