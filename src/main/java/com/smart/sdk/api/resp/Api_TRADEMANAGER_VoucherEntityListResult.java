/*
 * Maps a voucher result record between org.json objects and public fields: venue details, a QR
 * code, template, merchant, owner and order ids, date and time limits on use, balances, status,
 * timestamps and a list of nested template entity records. Long and int fields are read with
 * defaults and always written. String fields are read only when non-null and written only when
 * set. The nested list is handed element by element to that entity type's deserialize and
 * serialize, and the String overload only parses the text and forwards it.
 */
package com.smart.sdk.api.resp;

// 券计算赠送结果
public class Api_TRADEMANAGER_VoucherEntityListResult {
  
  // 场地名称
  public String placeName;
  // 场地图Url
  public String mainIconUrl;
  // 运动类型
  public long sportType;
  // 二维码
  public String qrCodeString;
  // 二维码使用状态
  public int qrCodeStatus;
  // ID
  public long id;
  // 标题
  public String title;
  // 描述
  public String description;
  // 备注信息
  public String remark;
  // 券模板ID
  public long voucherTemplateId;
  // 商户ID
  public long merchantId;
  // 券种类
  public int voucherClass;
  // 券属性
  public int voucherType;
  // 满足量
  public long requirement;
  // 权值
  public long value;
  // 优惠券编码
  public String voucherCode;
  // 是否有使用日期的限制
  public int checkUseDate;
  // 有效起始日期
  public long startUseDate;
  // 有效截至日期
  public long endUseDate;
  // 使用日期限制
  public int useDateLimit;
  // 使用日期范围
  public String useDayInWeek;
  // 是否有使用时间的限制
  public int checkUseTime;
  // 有效起始时间
  public long startUseTime;
  // 有效截至时间
  public long endUseTime;
  // 余值
  public long balance;
  // 赠送余值
  public long presentBalance;
  // 券状态
  public int status;
  // 用户ID
  public long userId;
  // 订单ID
  public long orderId;
  // 优惠券创建时间
  public long gmtCreated;
  // 修改时间
  public long gmtModified;
  // 对应计价明细
  public java.util.List<Api_TRADEMANAGER_VoucherTemplateEntityResult> entityDOList;
  
  public static Api_TRADEMANAGER_VoucherEntityListResult deserialize(String json) 
    throws org.json.JSONException
  {
    // Null or empty text gives null, and text that is not a JSON object makes the parser throw
    // JSONException.
    if(null == json || json.isEmpty()) {
      return null;
    }
    return deserialize(new org.json.JSONObject(json));
  }
  
  public static Api_TRADEMANAGER_VoucherEntityListResult deserialize(org.json.JSONObject json) 
    throws org.json.JSONException
  {
    // An empty object such as {} returns null rather than a voucher with every field at 0.
    if(null == json || org.json.JSONObject.NULL == json || 
       0 >= json.length()) 
    {
      return null;
    }
    Api_TRADEMANAGER_VoucherEntityListResult model = 
      new Api_TRADEMANAGER_VoucherEntityListResult();
    // Each string field follows the same rule: an absent key or JSON null leaves it null, and
    // other values become their string form through optString.
    if(!json.isNull("placeName")) {
      model.placeName = json.optString("placeName", null);
    }
    if(!json.isNull("mainIconUrl")) {
      model.mainIconUrl = json.optString("mainIconUrl", null);
    }
    // Every long and int field defaults to 0 when its key is missing or its value is not numeric,
    // so absent data looks the same as a real 0.
    model.sportType = json.optLong("sportType");
    if(!json.isNull("qrCodeString")) {
      model.qrCodeString = json.optString("qrCodeString", null);
    }
    model.qrCodeStatus = json.optInt("qrCodeStatus");
    model.id = json.optLong("id");
    if(!json.isNull("title")) {
      model.title = json.optString("title", null);
    }
    if(!json.isNull("description")) {
      model.description = json.optString("description", null);
    }
    if(!json.isNull("remark")) {
      model.remark = json.optString("remark", null);
    }
    model.voucherTemplateId = json.optLong("voucherTemplateId");
    model.merchantId = json.optLong("merchantId");
    model.voucherClass = json.optInt("voucherClass");
    model.voucherType = json.optInt("voucherType");
    model.requirement = json.optLong("requirement");
    model.value = json.optLong("value");
    if(!json.isNull("voucherCode")) {
      model.voucherCode = json.optString("voucherCode", null);
    }
    model.checkUseDate = json.optInt("checkUseDate");
    // startUseDate and endUseDate are copied as plain longs with no range check, so an end earlier
    // than the start passes through unchanged.
    model.startUseDate = json.optLong("startUseDate");
    model.endUseDate = json.optLong("endUseDate");
    model.useDateLimit = json.optInt("useDateLimit");
    if(!json.isNull("useDayInWeek")) {
      model.useDayInWeek = json.optString("useDayInWeek", null);
    }
    model.checkUseTime = json.optInt("checkUseTime");
    model.startUseTime = json.optLong("startUseTime");
    model.endUseTime = json.optLong("endUseTime");
    // balance and presentBalance are read on their own; nothing here ties either one to value or
    // requirement.
    model.balance = json.optLong("balance");
    model.presentBalance = json.optLong("presentBalance");
    model.status = json.optInt("status");
    model.userId = json.optLong("userId");
    model.orderId = json.optLong("orderId");
    model.gmtCreated = json.optLong("gmtCreated");
    model.gmtModified = json.optLong("gmtModified");
    
    // entityDOList stays null when the key is absent or not an array, and becomes an empty list
    // for an empty array.
    org.json.JSONArray jsonEntityDOListArray = 
      json.optJSONArray("entityDOList");
    if(null != jsonEntityDOListArray) 
    {
      int jsonEntityDOListLength = jsonEntityDOListArray.length();
      model.entityDOList = new java.util.ArrayList<>(jsonEntityDOListLength);
      for(int i = 0; i < jsonEntityDOListLength; ++i) 
      {
        org.json.JSONObject objTemp = jsonEntityDOListArray.optJSONObject(i);
        // Elements that are not objects, or are empty, are skipped; for example, [null, {},
        // {"x":1}] leaves only the third element to be deserialized.
        if(null == objTemp || org.json.JSONObject.NULL == objTemp || 
           0 >= objTemp.length()) 
        {
          continue;
        }
        model.entityDOList.add
          (Api_TRADEMANAGER_VoucherTemplateEntityResult.deserialize
            (objTemp));
      }
    }
    return model;
  }
  
  public org.json.JSONObject serialize() 
    throws org.json.JSONException
  {
    // The output mirrors deserialize: strings are added only when non-null, while numeric fields
    // are always added, so a newly constructed instance serializes to all of its numeric keys at
    // 0.
    org.json.JSONObject json = new org.json.JSONObject();
    if(null != this.placeName) {
      json.put("placeName", this.placeName);
    }
    if(null != this.mainIconUrl) {
      json.put("mainIconUrl", this.mainIconUrl);
    }
    json.put("sportType", this.sportType);
    if(null != this.qrCodeString) {
      json.put("qrCodeString", this.qrCodeString);
    }
    json.put("qrCodeStatus", this.qrCodeStatus);
    json.put("id", this.id);
    if(null != this.title) {
      json.put("title", this.title);
    }
    if(null != this.description) {
      json.put("description", this.description);
    }
    if(null != this.remark) {
      json.put("remark", this.remark);
    }
    json.put("voucherTemplateId", this.voucherTemplateId);
    json.put("merchantId", this.merchantId);
    json.put("voucherClass", this.voucherClass);
    json.put("voucherType", this.voucherType);
    json.put("requirement", this.requirement);
    json.put("value", this.value);
    if(null != this.voucherCode) {
      json.put("voucherCode", this.voucherCode);
    }
    json.put("checkUseDate", this.checkUseDate);
    json.put("startUseDate", this.startUseDate);
    json.put("endUseDate", this.endUseDate);
    json.put("useDateLimit", this.useDateLimit);
    if(null != this.useDayInWeek) {
      json.put("useDayInWeek", this.useDayInWeek);
    }
    json.put("checkUseTime", this.checkUseTime);
    json.put("startUseTime", this.startUseTime);
    json.put("endUseTime", this.endUseTime);
    json.put("balance", this.balance);
    json.put("presentBalance", this.presentBalance);
    json.put("status", this.status);
    json.put("userId", this.userId);
    json.put("orderId", this.orderId);
    json.put("gmtCreated", this.gmtCreated);
    json.put("gmtModified", this.gmtModified);
    // Null elements in entityDOList are skipped, so the array can be shorter than the list.
    if(null != this.entityDOList) {
      org.json.JSONArray jsonEntityDOListArray = new org.json.JSONArray();
      for (Api_TRADEMANAGER_VoucherTemplateEntityResult objTemp : this.entityDOList) 
      {
        if(null != objTemp) {
          jsonEntityDOListArray.put(objTemp.serialize()); 
        }
      }
      json.put("entityDOList", jsonEntityDOListArray);
    }
    return json;
  }
}
