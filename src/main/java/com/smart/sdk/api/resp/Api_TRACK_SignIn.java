/*
 * Holds a sign-in summary of day count, points and an amount of money, and converts it to and from
 * org.json.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_SignIn {

  /**
   * 签到天数
   */
  public int totalDay;
   
  /**
   * 签到积分
   */
  public long totalPoint;
   
  /**
   * 金额
   */
  public double money;
   
  public static Api_TRACK_SignIn deserialize(String jsonString) throws JSONException {
    if (jsonString != null && !jsonString.isEmpty()) {
      JSONObject obj = new JSONObject(jsonString);
      return deserialize(obj);
    } else {
      return null;
    }
  }
  public static Api_TRACK_SignIn deserialize(JSONObject obj) throws JSONException {
    // Returns null for a null, JSONObject.NULL or key-less object, so a reply of {} gives no bean.
    if (obj != null && obj != JSONObject.NULL && obj.length() > 0) {
      Api_TRACK_SignIn bean = new Api_TRACK_SignIn();
      bean.totalDay = obj.optInt("totalDay");
      bean.totalPoint = obj.optLong("totalPoint");
      // Unlike the int and long fields, which default to 0, a missing or non-numeric money becomes
      // NaN.
      bean.money = obj.optDouble("money");
      return bean;
    } else {
      return null;
    }
  }
  public JSONObject serialize() throws JSONException {
    JSONObject obj = new JSONObject();
    obj.put("totalDay", this.totalDay);
    obj.put("totalPoint", this.totalPoint);
    // JSONObject.put rejects NaN, so money read without its key is left out.
    if (!Double.isNaN(this.money)) {
      obj.put("money", this.money);
    }
    return obj;
  }

}
